/*
 * Holds one leaderboard row that Gson reads from JSON, plus a local isMyTeam flag that has no JSON
 * key and is turned on through setMyTeam.
 */
package com.alrario.model.leaderboard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LeaderBoardModelNew(
    @SerializedName("teamName") var teamName: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("totalPoints") var totalPoints: Double? = null,
    @SerializedName("tid") var tid: Long? = null,
    @SerializedName("teamId") var teamId: String? = null,
    @SerializedName("rank") var rank: Int? = null,
    var isMyTeam: Boolean = false
) : Serializable {

    /**
     * Only ever sets the flag to true; turning it off again needs a direct assignment to isMyTeam.
     */
    fun setMyTeam() {
        this.isMyTeam = true
    }
}
