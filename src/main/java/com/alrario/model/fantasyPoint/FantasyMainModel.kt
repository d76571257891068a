/*
 * Maps one match record from snake_case JSON keys onto camelCase fields, such as match_id to
 * matchId and timestamp_start to timestampStart. Every property has a default, so Kotlin emits a
 * no-arg constructor, and Gson starts from those defaults. Keys absent from the JSON therefore
 * stay null, or stay freshly built nested models for competition, both teams, venue, toss and
 * points. Because the class is Serializable, Java serialization also needs every non-null nested
 * model to be Serializable.
 */
package com.alrario.model.fantasyPoint

import com.alrario.model.matches.CompetitionModel
import com.alrario.model.matches.TossModel
import com.alrario.model.matches.VenueModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only points is public; the others are private vals without getters, so outside code cannot read
 * them by name, though they still take part in the generated equals, hashCode and toString.
 * Several Int fields come paired with a string key ending in _str, as status with status_str,
 * format with format_str and game_state with game_state_str.
 */
data class FantasyMainModel(
    @SerializedName("match_id") private val matchId: Int? = null,
    @SerializedName("title") private val title: String? = null,
    @SerializedName("short_title") private val shortTitle: String? = null,
    @SerializedName("subtitle") private val subtitle: String? = null,
    @SerializedName("format") private val format: Int? = null,
    @SerializedName("format_str") private val formatStr: String? = null,
    @SerializedName("status") private val status: Int? = null,
    @SerializedName("status_str") private val statusStr: String? = null,
    @SerializedName("status_note") private val statusNote: String? = null,
    @SerializedName("verified") private val verified: String? = null,
    @SerializedName("pre_squad") private val preSquad: String? = null,
    @SerializedName("odds_available") private val oddsAvailable: String? = null,
    @SerializedName("game_state") private val gameState: Int? = null,
    @SerializedName("game_state_str") private val gameStateStr: String? = null,
    @SerializedName("competition") private val competition: CompetitionModel? = CompetitionModel(),
    @SerializedName("teama") private val teama: TeamModel? = TeamModel(),
    @SerializedName("teamb") private val teamb: TeamModel? = TeamModel(),
    @SerializedName("date_start") private val dateStart: String? = null,
    @SerializedName("date_end") private val dateEnd: String? = null,
    @SerializedName("timestamp_start") private val timestampStart: Int? = null,
    @SerializedName("timestamp_end") private val timestampEnd: Int? = null,
    @SerializedName("date_start_ist") private val dateStartIst: String? = null,
    @SerializedName("date_end_ist") private val dateEndIst: String? = null,
    @SerializedName("venue") private val venue: VenueModel? = VenueModel(),
    @SerializedName("umpires") private val umpires: String? = null,
    @SerializedName("referee") private val referee: String? = null,
    @SerializedName("equation") private val equation: String? = null,
    @SerializedName("live") private val live: String? = null,
    @SerializedName("result") private val result: String? = null,
    @SerializedName("result_type") private val resultType: Int? = null,
    @SerializedName("win_margin") private val winMargin: String? = null,
    @SerializedName("winning_team_id") private val winningTeamId: Int? = null,
    @SerializedName("commentary") private val commentary: Int? = null,
    @SerializedName("wagon") private val wagon: Int? = null,
    @SerializedName("latest_inning_number") private val latestInningNumber: Int? = null,
    @SerializedName("presquad_time") private val presquadTime: String? = null,
    @SerializedName("verify_time") private val verifyTime: String? = null,
    @SerializedName("toss") private val toss: TossModel? = TossModel(),
    @SerializedName("points") val points: PointsModel? = PointsModel()
) : Serializable
