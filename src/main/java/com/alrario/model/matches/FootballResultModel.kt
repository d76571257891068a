/*
 * Holds a football result's home, away and winner values as optional strings read by Gson.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class FootballResultModel(
    @SerializedName("home") val home: String? = null,
    @SerializedName("away") val away: String? = null,
    @SerializedName("winner") val winner: String? = null
) : Serializable
