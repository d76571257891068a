/*
 * Holds the "rank1" winner percentage as Gson reads it; equality and hashing use only rank1, and a
 * null hashes to 0.
 */
package com.alrario.model.pool

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WinnersPercentageModel:Serializable {
    /**
     * Stays "" when the key is missing; an explicit JSON null sets it to null.
     */
    @SerializedName("rank1")
    var rank1: String? = ""
        private set

    override fun toString(): String {
        return "WinnersPercentageModel(rank1=$rank1)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WinnersPercentageModel) return false

        if (rank1 != other.rank1) return false

        return true
    }

    override fun hashCode(): Int {
        return rank1?.hashCode() ?: 0
    }
}
