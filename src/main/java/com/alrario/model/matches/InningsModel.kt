/*
 * Models one innings as Gson reads it, with numeric and string summary fields, lists of batsmen,
 * bowlers and players who did not bat, and the extra runs.
 */
package com.alrario.model.matches

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Unlike its sibling models, this class is not Serializable. The batsmen and bowlers lists are
 * var, so callers can replace them after parsing. Absent list keys give empty lists, and an absent
 * extra_runs key gives a new ExtraRunsModel.
 */
data class InningsModel(
    @SerializedName("iid") val iid: Int? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("result") val result: Int? = null,
    @SerializedName("issuperover") val issuperover: String? = null,
    @SerializedName("batting_team_id") val battingTeamId: Long? = null,
    @SerializedName("fielding_team_id") val fieldingTeamId: Long? = null,
    @SerializedName("scores") val scores: String? = null,
    @SerializedName("scores_full") val scoresFull: String? = null,
    @SerializedName("batsmen") var batsmen: ArrayList<BatsmenModel> = arrayListOf(),
    @SerializedName("bowlers") var bowlers: ArrayList<BowlersModel> = arrayListOf(),
    @SerializedName("extra_runs") val extraRuns: ExtraRunsModel? = ExtraRunsModel(),
    @SerializedName("did_not_bat") val didNotBat: ArrayList<TeamModel> = arrayListOf(),
    @SerializedName("max_over") val maxOver: String? = null
)
