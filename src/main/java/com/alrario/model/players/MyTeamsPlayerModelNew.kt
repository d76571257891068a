/*
 * Carries one team record as Gson reads or writes it as JSON: identifiers, owner references,
 * captain and vice-captain players, side and category counts, the chosen player list, points, pool
 * links and timestamps. Gson matches each property to the key in its @SerializedName. isSelected
 * has no annotation, so Gson matches it by its field name. Java serialization of the record
 * succeeds only if every nested player, category and pool object is also serializable. equals,
 * hashCode and toString each cover the same 29 properties, so two records are equal only when
 * every value matches, including the isSelected flag.
 */
package com.alrario.model.players

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class MyTeamsPlayerModelNew : Serializable {


    /**
     * Values are stored as received. Nothing in this class checks them against each other, for
     * example whether teamACount plus teamBCount matches playersCount or the size of
     * selectedPlayers.
     */
    @SerializedName("_id")
    var id: String? = null
    @SerializedName("tid")
    var tid: Long? = null
    @SerializedName("tname")
    var tname: String? = null
    @SerializedName("sport")
    var sport: String? = null
    @SerializedName("match")
    var match: String? = null
    @SerializedName("user")
    var user: String? = null
    @SerializedName("account")
    var account: String? = null
    @SerializedName("captain")
    var captainModel: PlayerModelNew? = null
    @SerializedName("viceCaptain")
    var viceCaptain: PlayerModelNew? = null
    @SerializedName("playersCount")
    var playersCount: Int? = null
    @SerializedName("teamACount")
    var teamACount: Int? = null
    @SerializedName("teamBCount")
    var teamBCount: Int? = null
    /**
     * Each of the five category slots is a separate nullable object. A slot absent from the JSON
     * stays null.
     */
    @SerializedName("category1")
    var category1: PlayerCategoryModel? = null
    @SerializedName("category2")
    var category2: PlayerCategoryModel? = null
    @SerializedName("category3")
    var category3: PlayerCategoryModel? = null
    @SerializedName("category4")
    var category4: PlayerCategoryModel? = null
    @SerializedName("category5")
    var category5: PlayerCategoryModel? = null
    /**
     * Order matters for equality and hashing: ArrayList compares element by element, so the same
     * players in a different order make two teams unequal.
     */
    @SerializedName("selectedPlayers")
    var selectedPlayers: java.util.ArrayList<PlayerModelNew>? = null
    @SerializedName("totalPoints")
    var totalPoints: Double? = null
    @SerializedName("poolsCount")
    var poolsCount: Int? = null
    /**
     * This Boolean is non-null and backed by a primitive, so an absent or null JSON value leaves
     * it false. isActive and isTeamUpdated stay null in the same case.
     */
    @SerializedName("isJoinedAnyPool")
    var isJoinedAnyPool: Boolean = false
    @SerializedName("isActive")
    var isActive: Boolean? = null
    @SerializedName("isTeamUpdated")
    var isTeamUpdated: Boolean? = null
    @SerializedName("description")
    var description: String? = null

    /**
     * Gson still reads and writes this under the key isSelected. It is part of equals and
     * hashCode, so changing it while the instance sits in a HashSet or is a HashMap key makes that
     * entry unreachable.
     */
    var isSelected: Boolean = false

    @SerializedName("teamPools")
    var teamPoolsList: ArrayList<TeamPoolsModel>? = null

    @SerializedName("createdAt")
    var createdAt: String? = null

    @SerializedName("updatedAt")
    var updatedAt: String? = null

    @SerializedName("__v")
    var _v: Int? = null

    /**
     * Folds every property in the same order as equals, multiplying the running total by 31 before
     * adding each field's hash. Nulls add 0 and the two plain flags add 1 or 0. With every
     * nullable field null and both flags false the result is 0; setting only isSelected to true
     * makes it 1.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (tid?.hashCode() ?: 0)
        result = 31 * result + (tname?.hashCode() ?: 0)
        result = 31 * result + (sport?.hashCode() ?: 0)
        result = 31 * result + (match?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (account?.hashCode() ?: 0)
        result = 31 * result + (captainModel?.hashCode() ?: 0)
        result = 31 * result + (viceCaptain?.hashCode() ?: 0)
        result = 31 * result + (playersCount?.hashCode() ?: 0)
        result = 31 * result + (teamACount?.hashCode() ?: 0)
        result = 31 * result + (teamBCount?.hashCode() ?: 0)
        result = 31 * result + (category1?.hashCode() ?: 0)
        result = 31 * result + (category2?.hashCode() ?: 0)
        result = 31 * result + (category3?.hashCode() ?: 0)
        result = 31 * result + (category4?.hashCode() ?: 0)
        result = 31 * result + (category5?.hashCode() ?: 0)
        result = 31 * result + (selectedPlayers?.hashCode() ?: 0)
        result = 31 * result + (totalPoints?.hashCode() ?: 0)
        result = 31 * result + (poolsCount?.hashCode() ?: 0)
        result = 31 * result + (if (isJoinedAnyPool) 1 else 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (isTeamUpdated?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (teamPoolsList?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (_v?.hashCode() ?: 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    /**
     * Nested players, categories and lists print through their own toString, so a full team gives
     * long output.
     */
    override fun toString(): String {
        return "MyTeamsPlayerModelNew(id=$id, tid=$tid, tname=$tname, sport=$sport, match=$match, user=$user, account=$account, captainModel=$captainModel, viceCaptain=$viceCaptain, playersCount=$playersCount, teamACount=$teamACount, teamBCount=$teamBCount, category1=$category1, category2=$category2, category3=$category3, category4=$category4, category5=$category5, selectedPlayers=$selectedPlayers, totalPoints=$totalPoints, poolsCount=$poolsCount, isJoinedAnyPool=$isJoinedAnyPool, isActive=$isActive, isTeamUpdated=$isTeamUpdated, description=$description, teamPoolsList=$teamPoolsList, createdAt=$createdAt, updatedAt=$updatedAt, _v=$_v, isSelected=$isSelected)"
    }


    /**
     * Kotlin classes are final by default, so the javaClass check works like an is check here and
     * the cast after it cannot fail. Fields are compared in the same order hashCode folds them,
     * and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as MyTeamsPlayerModelNew

        if (id != other.id) return false
        if (tid != other.tid) return false
        if (tname != other.tname) return false
        if (sport != other.sport) return false
        if (match != other.match) return false
        if (user != other.user) return false
        if (account != other.account) return false
        if (captainModel != other.captainModel) return false
        if (viceCaptain != other.viceCaptain) return false
        if (playersCount != other.playersCount) return false
        if (teamACount != other.teamACount) return false
        if (teamBCount != other.teamBCount) return false
        if (category1 != other.category1) return false
        if (category2 != other.category2) return false
        if (category3 != other.category3) return false
        if (category4 != other.category4) return false
        if (category5 != other.category5) return false
        if (selectedPlayers != other.selectedPlayers) return false
        if (totalPoints != other.totalPoints) return false
        if (poolsCount != other.poolsCount) return false
        if (isJoinedAnyPool != other.isJoinedAnyPool) return false
        if (isActive != other.isActive) return false
        if (isTeamUpdated != other.isTeamUpdated) return false
        if (description != other.description) return false
        if (teamPoolsList != other.teamPoolsList) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (_v != other._v) return false
        if (isSelected != other.isSelected) return false

        return true
    }
}
