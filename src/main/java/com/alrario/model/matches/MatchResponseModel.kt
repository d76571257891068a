/*
 * Wraps one match document, pairing its "_id" key with the "matchDetails" payload mapped onto
 * `MatchesModelNew`. Only the payload is exposed through a getter. Two instances are equal when
 * both the id and the payload compare equal.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class MatchResponseModel : Serializable {

    @SerializedName("_id")
    private var Id: String? = null

    @SerializedName("matchDetails")
    private var matchesModel: MatchesModelNew? = null

    fun getMatchesModel(): MatchesModelNew? =
        matchesModel

    override fun toString(): String =
        "MatchResponseModel(Id=$Id, matchesModel=$matchesModel)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchResponseModel) return false

        if (Id != other.Id) return false
        if (matchesModel != other.matchesModel) return false

        return true
    }

    /**
     * Combines the id hash with the payload hash, using 0 for each null field.
     */
    override fun hashCode(): Int {
        var result = Id?.hashCode() ?: 0
        result = 31 * result + (matchesModel?.hashCode() ?: 0)
        return result
    }
}
