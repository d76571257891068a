package com.alrario.model.leaderboard

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class LeaderBoardModelNew(
    @c_2("teamName") var teamName: String? = null,
    @c_2("username") var username: String? = null,
    @c_2("totalPoints") var totalPoints: Double? = null,
    @c_2("tid") var tid: Long? = null,
    @c_2("teamId") var teamId: String? = null,
    @c_2("rank") var rank: Int? = null,
    var isMyTeam: Boolean = false
) : Serializable {

    /**
     * Only ever sets true. isMyTeam takes part in equals and hashCode, so calling this changes
     * them while the object sits in a hash-based collection.
     */
    fun setMyTeam() {
        this.isMyTeam = true
    }
}
