/*
 * Wraps a PoolModel under key pool with the user's join state: isJoined, the JoinedWithModel teams
 * joined with, and winner percentages and count. poolModel defaults to an empty PoolModel rather
 * than null.
 */
package com.alrario.model.pool

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PoolsMainModel(
    @SerializedName("pool")
    private val poolModel: PoolModel? = PoolModel(),
    @SerializedName("isJoined")
    private val isJoined: Boolean? = null,
    @SerializedName("joinedWith")
    private val joinedWith: ArrayList<JoinedWithModel> = arrayListOf(),
    @SerializedName("winnersPercentages")
    private val winnersPercentages: WinnersPercentageModel? = null,
    @SerializedName("winnersCount")
    private val winnersCount: Int? = null,
) : Serializable
