/*
 * Holds one match record as Gson parses it from JSON. Each property is bound to its JSON key
 * through @SerializedName, not by its Kotlin name. The nested competition, team, lineup and
 * currency models are parsed into their own types, and the whole object implements Serializable so
 * it can go through Java object serialization.
 */
package com.alrario.model.matches

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Gson fills these properties by reflection, so a key missing from the JSON leaves mid and eventid
 * at 0 and the nullable properties at null. Private properties are still filled in and still count
 * in the generated equals, hashCode and toString, though outside code cannot read them. Because
 * dateStart and id are var, changing them after parsing also changes equality and the hash, so
 * leave them alone while the object is a key in a hash-based set or map. Serializing works only if
 * each non-null nested model is Serializable too.
 */
data class MatchesModelNew(

    @SerializedName("competition")
    val competition: CompetitionModel?,

    @SerializedName("teama")
    val teamAModel: TeamModel?,

    @SerializedName("teamb")
    val teamBModel: TeamModel?,

    @SerializedName("lineups")
    val lineups: LineupsModel?,

    @SerializedName("mid")
    val mid: Long,

    @SerializedName("sport")
    val sport: String?,

    @SerializedName("sportName")
    val sportName: String?,

    @SerializedName("name")
    private val name: String?,

    @SerializedName("short_title")
    val shortTitle: String?,

    @SerializedName("eventid")
    private val eventid: Long,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("status_str")
    val statusStr: String?,

    @SerializedName("verified")
    private val verified: Boolean?,

    @SerializedName("date_start")
    var dateStart: String?,

    @SerializedName("date_end")
    private val dateEnd: String?,

    @SerializedName("timestamp_start")
    private val timestampStart: Int?,

    @SerializedName("timestamp_end")
    private val timestampEnd: Int?,

    @SerializedName("date_start_ist")
    private val dateStartIst: String?,

    @SerializedName("date_end_ist")
    private val dateEndIst: String?,

    @SerializedName("isStatusManuallyChanged")
    private val isStatusManuallyChanged: Boolean?,

    @SerializedName("poolsCount")
    private val poolsCount: Int?,

    @SerializedName("teamsCount")
    private val teamsCount: Int?,

    @SerializedName("usersCount")
    private val usersCount: Int?,

    @SerializedName("currencyInfo")
    private val currencyInfo: ArrayList<CurrencyInfoModel>,

    @SerializedName("bonusAmountBurnt")
    private val bonusAmountBurnt: Int?,

    @SerializedName("reviewExitTime")
    private val reviewExitTime: Int?,

    @SerializedName("reviewStatus")
    private val reviewStatus: String?,

    @SerializedName("lastUpdated")
    private val lastUpdated: Int?,

    @SerializedName("description")
    private val description: String?,

    @SerializedName("image")
    private val image: String?,

    @SerializedName("id")
    var id: String?,

    @SerializedName("_id")
    val _id: String?,

    @SerializedName("totalWinningAmount")
    private val totalWinningAmount: Double?,

    @SerializedName("uiClaimPrizeAmount")
    private val uiClaimPrizeAmount: Double?,

    @SerializedName("uiClaimRefundAmount")
    private val uiClaimRefundAmount: Double?,

    @SerializedName("isAllPoolsClaimed")
    val isAllPoolsClaimed: Boolean?,

    @SerializedName("uiClaimText")
    val uiClaimText: String?

):Serializable
