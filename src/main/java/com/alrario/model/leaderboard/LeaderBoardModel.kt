package com.alrario.model.leaderboard

import com.alrario.model.fantasyPoint.TeamModel
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * isMyTeam is the one property without a c_2 key and starts false. Team defaults to a new
 * TeamModel rather than null.
 */
data class LeaderBoardModel(
    @c_2("name") var name: String? = null,
    @c_2("user") var user: String? = null,
    @c_2("rank") var rank: String? = null,
    @c_2("points") var points: Double? = null,
    @c_2("position") var position: Int? = null,
    @c_2("team") var team: TeamModel? = TeamModel(),
    var isMyTeam: Boolean = false
) : Serializable
