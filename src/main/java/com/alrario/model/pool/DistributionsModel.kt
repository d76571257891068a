/*
 * Gson-mapped payout row pairing a place with its prize; both stay null when absent.
 */
package com.alrario.model.pool

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DistributionsModel(
    @SerializedName("place")
    private val place: Int? = null,
    @SerializedName("prize")
    private val prize: Double? = null,

    ) : Serializable
