/*
 * Describes one football team as Gson reads it: id, names, abbreviation and logo, all optional
 * strings.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class FootballTeamModel(
    @SerializedName("tid") val tid: String? = null,
    @SerializedName("tname") val tname: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("fullname") val fullname: String? = null,
    @SerializedName("abbr") val abbr: String? = null
) : Serializable
