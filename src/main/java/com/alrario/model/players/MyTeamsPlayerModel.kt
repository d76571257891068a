/*
 * Holds one team built for a match, filled by Gson from JSON and Serializable for Java
 * serialization. Beside ids, players and totalPoints it carries string fields from captionName to
 * viceCaptionImage that default to empty, and Int fields weekKeeper through allRounder that
 * default to 0. equals, hashCode and toString are written by hand over the same 21 properties in
 * the same order, so a new property must be added to all three or equal objects could hash apart.
 */
package com.alrario.model.players

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class MyTeamsPlayerModel:Serializable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("creator_id")
    var creatorId: String? = null

    @SerializedName("match_id")
    var matchId: String? = null

    @SerializedName("team_id")
    var teamId: Int? = null

    /**
     * Starts as an empty list, so when the JSON omits the players key callers can iterate or add
     * without a null check.
     */
    @SerializedName("players")
    var players: ArrayList<PlayerModel> = arrayListOf()

    @SerializedName("total_points")
    var totalPoints: Float? = null

    @SerializedName("id")
    var id: String? = null

    /**
     * Gson keeps these empty defaults when a key is absent, because the class has a no-arg
     * constructor that runs the initializers.
     */
    @SerializedName("roll")
    var roll : String=""

    @SerializedName("teamName")
    var teamName : String=""

    @SerializedName("captionName")
    var captionName : String=""

    @SerializedName("captionTeamName")
    var captionTeamName : String=""

    @SerializedName("captionImage")
    var captionImage : String=""

    @SerializedName("viceCaptionName")
    var viceCaptionName : String=""

    @SerializedName("viceCaptionTeamName")
    var viceCaptionTeamName : String=""

    @SerializedName("viceCaptionImage")
    var viceCaptionImage : String=""

    /**
     * Starts at 0 rather than null, and a missing key keeps the 0.
     */
    @SerializedName("weekKeeper")
    var weekKeeper : Int?=0

    @SerializedName("bastman")
    var bastman : Int?=0

    @SerializedName("bowller")
    var bowller : Int?=0

    @SerializedName("allRounder")
    var allRounder : Int?=0

    /**
     * This flag feeds equals and hashCode, so toggling it makes the object unequal to its former
     * self.
     */
    @SerializedName("isSelected")
    var isSelected = false
    /**
     * The JSON key is joined while the property is isJoined.
     */
    @SerializedName("joined")
    var isJoined: Boolean = false
    /**
     * Every property is a var and all of them feed the hash, so changing one while the object is a
     * HashMap key or HashSet member leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null; a fresh instance adds 0 from
        // every field except players, whose empty ArrayList hashes to 1, so its hash is 31 to the
        // 16th power wrapped into Int.
        var result = name.hashCode()
        result = 31 * result + creatorId.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + teamId.hashCode()
        result = 31 * result + players.hashCode()
        result = 31 * result + totalPoints.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + roll.hashCode()
        result = 31 * result + teamName.hashCode()
        result = 31 * result + captionName.hashCode()
        result = 31 * result + captionTeamName.hashCode()
        result = 31 * result + captionImage.hashCode()
        result = 31 * result + viceCaptionName.hashCode()
        result = 31 * result + viceCaptionTeamName.hashCode()
        result = 31 * result + viceCaptionImage.hashCode()
        result = 31 * result + weekKeeper.hashCode()
        result = 31 * result + bastman.hashCode()
        result = 31 * result + bowller.hashCode()
        result = 31 * result + allRounder.hashCode()
        result = 31 * result + if (isSelected) 1 else 0
        result = 31 * result + if (isJoined) 1 else 0
        return result
    }

    /**
     * The players list prints each element through PlayerModel.toString.
     */
    override fun toString(): String {
        return "MyTeamsPlayerModel(name=$name, creatorId=$creatorId, matchId=$matchId, teamId=$teamId, players=$players, totalPoints=$totalPoints, id=$id, roll=$roll, teamName=$teamName, captionName=$captionName, captionTeamName=$captionTeamName, captionImage=$captionImage, viceCaptionName=$viceCaptionName, viceCaptionTeamName=$viceCaptionTeamName, viceCaptionImage=$viceCaptionImage, weekKeeper=$weekKeeper, bastman=$bastman, bowller=$bowller, allRounder=$allRounder, isSelected=$isSelected, isJoined=$isJoined)"
    }

    /**
     * Checks the same 21 properties as hashCode with Kotlin's null-aware != and returns false at
     * the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyTeamsPlayerModel) return false

        if (name != other.name) return false
        if (creatorId != other.creatorId) return false
        if (matchId != other.matchId) return false
        if (teamId != other.teamId) return false
        // ArrayList equality is order-sensitive and uses PlayerModel.equals per element, so the
        // same players in another order make the teams unequal.
        if (players != other.players) return false
        if (totalPoints != other.totalPoints) return false
        if (id != other.id) return false
        if (roll != other.roll) return false
        if (teamName != other.teamName) return false
        if (captionName != other.captionName) return false
        if (captionTeamName != other.captionTeamName) return false
        if (captionImage != other.captionImage) return false
        if (viceCaptionName != other.viceCaptionName) return false
        if (viceCaptionTeamName != other.viceCaptionTeamName) return false
        if (viceCaptionImage != other.viceCaptionImage) return false
        if (weekKeeper != other.weekKeeper) return false
        if (bastman != other.bastman) return false
        if (bowller != other.bowller) return false
        if (allRounder != other.allRounder) return false
        if (isSelected != other.isSelected) return false
        if (isJoined != other.isJoined) return false

        return true
    }
}
