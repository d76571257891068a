/*
 * Pairs the home and away team records of one match, and either side may be null.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class FootballTeamInfoModel(
    @SerializedName("home") val home: FootballTeamModel? = null,
    @SerializedName("away") val away: FootballTeamModel? = null
) : Serializable
