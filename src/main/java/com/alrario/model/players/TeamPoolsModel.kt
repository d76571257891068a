/*
 * Holds one pool entry for a team as decoded by Gson from the keys pool, rank, winningAmount,
 * isClaimed and _id. Only pool is public; the rest are private with no accessor, so they show only
 * through toString, equals and hashCode.
 */
package com.alrario.model.players

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TeamPoolsModel:Serializable {
    @SerializedName("pool")
    var pool: Long? = null

    @SerializedName("rank")
    private var rank: Int? = null

    @SerializedName("winningAmount")
    private var winningAmount: Double? = null

    @SerializedName("isClaimed")
    private var isClaimed: Boolean? = null

    @SerializedName("_id")
    private var Id: String? = null

    override fun toString(): String {
        return "TeamPoolsModel(pool=$pool, rank=$rank, winningAmount=$winningAmount, isClaimed=$isClaimed, Id=$Id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamPoolsModel) return false

        // Every field is nullable, so a null and a real value count as different, while two nulls
        // match.
        if (pool != other.pool) return false
        if (rank != other.rank) return false
        if (winningAmount != other.winningAmount) return false
        if (isClaimed != other.isClaimed) return false
        if (Id != other.Id) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-based fold as the other models, with each null field adding 0.
        var result = pool?.hashCode() ?: 0
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (winningAmount?.hashCode() ?: 0)
        result = 31 * result + (isClaimed?.hashCode() ?: 0)
        result = 31 * result + (Id?.hashCode() ?: 0)
        return result
    }

}
