/*
 * Pairs the two sides of a match, teama and teamb, as parsed from JSON, with value equality and
 * hashing built from both.
 */
package com.alrario.model.fantasyPoint

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-arg constructor. Gson
 * can use it, which leaves an empty TeamModel for any side missing from the JSON.
 */
class PointsModel(
    @SerializedName("teama") val teama: TeamModel? = TeamModel(),
    @SerializedName("teamb") val teamb: TeamModel? = TeamModel()
) : Serializable {
    override fun toString(): String {
        return "PointsModel(teama=$teama, teamb=$teamb)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointsModel) return false

        if (teama != other.teama) return false
        if (teamb != other.teamb) return false

        return true
    }

    /**
     * A null side contributes 0 through Kotlin's Any?.hashCode, so this never throws.
     */
    override fun hashCode(): Int {
        var result = teama.hashCode()
        result = 31 * result + teamb.hashCode()
        return result
    }
}
