/*
 * Holds one bowler's figures from a scorecard as Gson parses them from JSON, keyed by
 * @SerializedName. Overs, economy and counts arrive as nullable Strings, so they need parsing
 * before any calculation, and a missing key leaves null.
 */
package com.alrario.model.matches

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give Gson a no-argument constructor to use.
 */
data class BowlersModel(
    @SerializedName("name") val name: String? = null,
    @SerializedName("bowler_id") val bowlerId: String? = null,
    @SerializedName("bowling") val bowling: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("overs") val overs: String? = null,
    @SerializedName("maidens") val maidens: String? = null,
    @SerializedName("runs_conceded") val runsConceded: String? = null,
    @SerializedName("wickets") val wickets: String? = null,
    @SerializedName("noballs") val noballs: String? = null,
    @SerializedName("wides") val wides: String? = null,
    @SerializedName("econ") val econ: String? = null,
    @SerializedName("run0") val run0: String? = null,
    @SerializedName("bowledcount") val bowledcount: String? = null,
    @SerializedName("lbwcount") val lbwcount: String? = null,
)
