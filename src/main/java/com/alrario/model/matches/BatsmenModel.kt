/*
 * Holds one batsman's scorecard line as Gson parses it from JSON, each property bound to its key
 * by @SerializedName. All fields are nullable Strings, numbers included, so readers must parse
 * runs, balls faced or strike rate before doing arithmetic.
 */
package com.alrario.model.matches

import com.google.gson.annotations.SerializedName

/**
 * With a default on every parameter, Kotlin also emits a no-argument constructor, which Gson can
 * use so that absent keys stay null. The dismissal refers to the bowler and fielders only by their
 * ids.
 */
data class BatsmenModel(
    @SerializedName("name") val name: String? = null,
    @SerializedName("batsman_id") val batsmanId: String? = null,
    @SerializedName("batting") val batting: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("role_str") val roleStr: String? = null,
    @SerializedName("runs") val runs: String? = null,
    @SerializedName("balls_faced") val ballsFaced: String? = null,
    @SerializedName("fours") val fours: String? = null,
    @SerializedName("sixes") val sixes: String? = null,
    @SerializedName("run0") val run0: String? = null,
    @SerializedName("run1") val run1: String? = null,
    @SerializedName("run2") val run2: String? = null,
    @SerializedName("run3") val run3: String? = null,
    @SerializedName("run5") val run5: String? = null,
    @SerializedName("how_out") val howOut: String? = null,
    @SerializedName("dismissal") val dismissal: String? = null,
    @SerializedName("strike_rate") val strikeRate: String? = null,
    @SerializedName("bowler_id") val bowlerId: String? = null,
    @SerializedName("first_fielder_id") val firstFielderId: String? = null,
    @SerializedName("second_fielder_id") val secondFielderId: String? = null,
    @SerializedName("third_fielder_id") val thirdFielderId: String? = null,
)
