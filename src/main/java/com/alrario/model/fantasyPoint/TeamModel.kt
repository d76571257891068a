/*
 * Describes one side in a match's fantasy points: its identifiers, its total points, a list of
 * PlayerModel entries, and the playing11 and substitute lineups of PlayingPlayerModel. As a data
 * class it gets generated equals, toString and copy over all eight constructor properties, while
 * hashCode is written by hand.
 */
package com.alrario.model.fantasyPoint

import com.alrario.model.players.PlayerModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class TeamModel(
    @SerializedName("name") private var name: String? = null,
    @SerializedName("match_id") private var matchId: String? = null,
    @SerializedName("team_id") private var teamId: Int? = null,
    @SerializedName("players") private var players: ArrayList<PlayerModel> = ArrayList(),
    @SerializedName("total_points") private var totalPoints: Double? = null,
    @SerializedName("id") private var id: String? = null,
    @SerializedName("playing11") val playing11: ArrayList<PlayingPlayerModel> = ArrayList(),
    @SerializedName("substitute") private var substitute: ArrayList<PlayingPlayerModel> = ArrayList()
): Serializable {
    /**
     * Combines the same eight properties that the generated equals compares, so equal teams hash
     * equally. Null properties contribute 0, and the lists hash by their contents.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + teamId.hashCode()
        result = 31 * result + players.hashCode()
        result = 31 * result + totalPoints.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + playing11.hashCode()
        result = 31 * result + this.substitute.hashCode()
        return result
    }
}
