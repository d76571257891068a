/*
 * Holds six nullable counters, two per team and four per role, which default to 0 and are passed
 * in through the constructor or set later. No serialized key names are given, so Gson would map
 * them by property name.
 */
package com.alrario.model.players

import java.io.Serializable

class TeamCountModel(
    var teamACount: Int? = 0,
    var teamBCount: Int? = 0,
    var wkCount: Int? = 0,
    var batCount: Int? = 0,
    var allCount: Int? = 0,
    var bowlCount: Int? = 0
):Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamCountModel) return false

        // Null and 0 are unequal here, yet both hash to 0 below. TeamCountModel() and
        // TeamCountModel(teamACount = null) therefore differ but share a hash, which is allowed.
        if (teamACount != other.teamACount) return false
        if (teamBCount != other.teamBCount) return false
        if (wkCount != other.wkCount) return false
        if (batCount != other.batCount) return false
        if (allCount != other.allCount) return false
        if (bowlCount != other.bowlCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = teamACount?.hashCode() ?: 0
        result = 31 * result + (teamBCount?.hashCode() ?: 0)
        result = 31 * result + (wkCount?.hashCode() ?: 0)
        result = 31 * result + (batCount?.hashCode() ?: 0)
        result = 31 * result + (allCount?.hashCode() ?: 0)
        result = 31 * result + (bowlCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TeamCountModel(teamACount=$teamACount, teamBCount=$teamBCount, wkCount=$wkCount, batCount=$batCount, allCount=$allCount, bowlCount=$bowlCount)"
    }

}
