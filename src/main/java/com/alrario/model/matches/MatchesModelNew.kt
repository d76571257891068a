package com.alrario.model.matches

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable only works if every property type is too; a model type that isn't makes writing
 * this object fail with NotSerializableException. Equality and hashCode cover every constructor
 * property, private ones included. Changing dateStart, id, or the contents of currencyInfo
 * therefore changes the hash, so an instance used as a map key or kept in a set must not be
 * changed afterwards.
 */
data class MatchesModelNew(

    @c_2("competition")
    val competition: CompetitionModel?,

    @c_2("teama")
    val teamAModel: TeamModel?,

    @c_2("teamb")
    val teamBModel: TeamModel?,

    @c_2("lineups")
    val lineups: LineupsModel?,

    @c_2("mid")
    val mid: Long,

    @c_2("sport")
    val sport: String?,

    @c_2("sportName")
    val sportName: String?,

    @c_2("name")
    private val name: String?,

    @c_2("short_title")
    val shortTitle: String?,

    @c_2("eventid")
    private val eventid: Long,

    @c_2("status")
    val status: Int?,

    @c_2("status_str")
    val statusStr: String?,

    @c_2("verified")
    private val verified: Boolean?,

    @c_2("date_start")
    var dateStart: String?,

    @c_2("date_end")
    private val dateEnd: String?,

    @c_2("timestamp_start")
    private val timestampStart: Int?,

    @c_2("timestamp_end")
    private val timestampEnd: Int?,

    @c_2("date_start_ist")
    private val dateStartIst: String?,

    @c_2("date_end_ist")
    private val dateEndIst: String?,

    @c_2("isStatusManuallyChanged")
    private val isStatusManuallyChanged: Boolean?,

    @c_2("poolsCount")
    private val poolsCount: Int?,

    @c_2("teamsCount")
    private val teamsCount: Int?,

    @c_2("usersCount")
    private val usersCount: Int?,

    @c_2("currencyInfo")
    private val currencyInfo: ArrayList<CurrencyInfoModel>,

    @c_2("bonusAmountBurnt")
    private val bonusAmountBurnt: Int?,

    @c_2("reviewExitTime")
    private val reviewExitTime: Int?,

    @c_2("reviewStatus")
    private val reviewStatus: String?,

    @c_2("lastUpdated")
    private val lastUpdated: Int?,

    @c_2("description")
    private val description: String?,

    @c_2("image")
    private val image: String?,

    @c_2("id")
    var id: String?,

    @c_2("_id")
    val _id: String?,

    @c_2("totalWinningAmount")
    private val totalWinningAmount: Double?,

    @c_2("uiClaimPrizeAmount")
    private val uiClaimPrizeAmount: Double?,

    @c_2("uiClaimRefundAmount")
    private val uiClaimRefundAmount: Double?,

    @c_2("isAllPoolsClaimed")
    val isAllPoolsClaimed: Boolean?,

    @c_2("uiClaimText")
    val uiClaimText: String?

):Serializable
