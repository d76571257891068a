/*
 * Describes a competition as Gson reads it from JSON, with cid as its numeric id and every field
 * nullable. Dates, counts and status are kept as raw Strings. The class is Serializable, and since
 * every field is a String or Int, whole instances can be written with Java serialization.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CompetitionModel(
    @SerializedName("cid") val cid: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("abbr") val abbr: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("match_format") val matchFormat: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("season") val season: String? = null,
    @SerializedName("datestart") val datestart: String? = null,
    @SerializedName("dateend") val dateend: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("total_matches") val totalMatches: String? = null,
    @SerializedName("total_rounds") val totalRounds: String? = null,
    @SerializedName("total_teams") val totalTeams: String? = null
) : Serializable
