/*
 * Holds a team's id, names and team key as decoded by Gson, nested inside PlayerModelNew. It is
 * Serializable so that model can be serialized with it.
 */
package com.alrario.model.players

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TeamInfoModel :Serializable{
    /**
     * teamId and name are private with no accessor, so only toString, equals and hashCode read
     * them.
     */
    @SerializedName("team_id")
    private var teamId: Int? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("short_name")
    var shortName: String? = null

    @SerializedName("team")
    var team: String? = null

    override fun toString(): String {
        return "TeamInfoModel(teamId=$teamId, name=$name, shortName=$shortName, team=$team)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamInfoModel) return false

        if (teamId != other.teamId) return false
        if (name != other.name) return false
        if (shortName != other.shortName) return false
        if (team != other.team) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, matching the ?: 0 used for the
        // other fields.
        var result = teamId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (team?.hashCode() ?: 0)
        return result
    }

}
