package com.alrario.model.leaderboard

import com.alrario.model.fantasyPoint.TeamModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isMyTeam is the one property without a SerializedName key and starts false. Team defaults to a new
 * TeamModel rather than null.
 */
data class LeaderBoardModel(
    @SerializedName("name") var name: String? = null,
    @SerializedName("user") var user: String? = null,
    @SerializedName("rank") var rank: String? = null,
    @SerializedName("points") var points: Double? = null,
    @SerializedName("position") var position: Int? = null,
    @SerializedName("team") var team: TeamModel? = TeamModel(),
    var isMyTeam: Boolean = false
) : Serializable
