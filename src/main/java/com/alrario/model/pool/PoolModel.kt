/*
 * Describes one pool as read from JSON through Gson, mixing snake_case keys such as match_id and
 * team_name with camelCase ones such as entryFee. Numeric and flag fields are nullable and default
 * to null, while participants starts as an empty list of ParticipantsModel entries and team_name
 * and contest start as empty strings.
 */
package com.alrario.model.pool

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PoolModel(
    @SerializedName("category")
    private val category: String? = null,
    @SerializedName("match_id")
    private val matchId: Long? = null,
    @SerializedName("volume")
    private val volume: Double? = null,
    @SerializedName("entryFee")
    private val entryFee: Double? = null,
    @SerializedName("totalSpots")
    private val totalSpots: Long? = null,
    @SerializedName("totalPrize")
    private val totalPrize: Double? = null,
    @SerializedName("eventid")
    private val eventid: Long? = null,
    @SerializedName("participants")
    private val participants: ArrayList<ParticipantsModel> = arrayListOf(),
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("playersSubmitted")
    private val playersSubmitted: Boolean? = null,
    @SerializedName("prizesWithdrew")
    private val prizesWithdrew: Boolean? = null,
    @SerializedName("team_name")
    private val team_name: String = "",
    @SerializedName("contest")
    private val contest: String = ""

    ) : Serializable
