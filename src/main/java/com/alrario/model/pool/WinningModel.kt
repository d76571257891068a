/*
 * Holds one prize row read by Gson: a rank range, the amount paid for it and a private _id that
 * only toString, equals and hashCode read.
 */
package com.alrario.model.pool

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WinningModel:Serializable {
    @SerializedName("rankRangeFrom")
    var rankRangeFrom: Int? = null
        private set

    @SerializedName("rankRangeTo")
    var rankRangeTo: Int? = null
        private set


    @SerializedName("amount")
    var amount: Double? = null
        private set


    @SerializedName("_id")
    private var Id: String? = null

    override fun toString(): String {
        return "WinningModel(rankRangeFrom=$rankRangeFrom, rankRangeTo=$rankRangeTo, amount=$amount, Id=$Id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WinningModel) return false

        if (rankRangeFrom != other.rankRangeFrom) return false
        if (rankRangeTo != other.rankRangeTo) return false
        if (amount != other.amount) return false
        if (Id != other.Id) return false

        return true
    }

    /**
     * Null parts count as 0, then each step multiplies by 31 and adds the next field; for example,
     * ranks 1 and 3 with a null amount and id give ((1*31+3)*31+0)*31+0 = 32674.
     */
    override fun hashCode(): Int {
        var result = rankRangeFrom ?: 0
        result = 31 * result + (rankRangeTo ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (Id?.hashCode() ?: 0)
        return result
    }
}
