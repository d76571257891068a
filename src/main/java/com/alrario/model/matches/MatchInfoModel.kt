/*
 * Holds one football match record as parsed from JSON by Gson, with each `@SerializedName` key
 * filling the property below it. Scalar values are kept as nullable strings exactly as received,
 * and the result, teams, competition and venue blocks are held as nested model objects. Outside
 * code can read only the teams and result blocks, through the two getters. `equals`, `hashCode`
 * and `toString` cover all 27 properties, so two instances are equal only when every field, nested
 * models included, matches.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Implements `Serializable`, but Java serialization of an instance also needs each non-null nested
 * model to be serializable, or writing it fails.
 */
class MatchInfoModel : Serializable {

    @SerializedName("mid")
    private var mid: String? = null

    @SerializedName("round")
    private var round: String? = null

    /**
     * Gson matches on the annotation string rather than the property name, so here the JSON key
     * "match_number" fills `matchNumber`; renaming the property is harmless, but changing the
     * string stops the value from parsing.
     */
    @SerializedName("match_number")
    private var matchNumber: String? = null

    /**
     * The "result" object is mapped onto `FootballResultModel` and stays null when the key is
     * absent.
     */
    @SerializedName("result")
    private var resultModel: FootballResultModel? = null

    @SerializedName("teams")
    private var teamsModel: FootballTeamInfoModel? = null

    @SerializedName("datestart")
    private var datestart: String? = null

    @SerializedName("dateend")
    private var dateend: String? = null

    /**
     * Timestamps are kept as strings, so any numeric use needs parsing by the caller.
     */
    @SerializedName("timestampstart")
    private var timestampstart: String? = null

    @SerializedName("timestampend")
    private var timestampend: String? = null

    @SerializedName("injurytime")
    private var injurytime: String? = null

    @SerializedName("time")
    private var time: String? = null

    @SerializedName("status_str")
    private var statusStr: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("gamestate_str")
    private var gamestateStr: String? = null

    @SerializedName("gamestate")
    private var gamestate: String? = null

    @SerializedName("pre_squad")
    private var preSquad: String? = null

    @SerializedName("verified")
    private var verified: String? = null

    @SerializedName("periodlength")
    private var periodlength: String? = null

    @SerializedName("numberofperiods")
    private var numberofperiods: String? = null

    @SerializedName("attendance")
    private var attendance: String? = null

    @SerializedName("overtimelength")
    private var overtimelength: String? = null

    /**
     * Unlike the other fields, this starts as a fresh instance when the object is built through
     * its constructor, so it is non-null until JSON explicitly supplies null.
     */
    @SerializedName("competition")
    private var competitionModel: FootballCompetitionModel? = FootballCompetitionModel()

    /**
     * Defaults to a fresh `VenueModel` for the same reason as `competitionModel`, so venue reads
     * do not start from null.
     */
    @SerializedName("venue")
    private var venue: VenueModel? = VenueModel()

    @SerializedName("lineupavailable")
    private var lineupavailable: String? = null

    @SerializedName("projectionavailable")
    private var projectionavailable: String? = null

    @SerializedName("eventavailable")
    private var eventavailable: String? = null

    @SerializedName("commentaryavailable")
    private var commentaryavailable: String? = null

    /**
     * Returns the stored reference itself, not a copy, so changes made through it affect this
     * model.
     */
    fun getTeamsModel(): FootballTeamInfoModel? =
        teamsModel

    fun getResultModel(): FootballResultModel? =
        resultModel

    /**
     * Nested models appear through their own `toString`, so the output is only as readable as
     * theirs.
     */
    override fun toString(): String =
        "MatchInfoModel(mid=$mid, round=$round, matchNumber=$matchNumber, resultModel=$resultModel, teamsModel=$teamsModel, datestart=$datestart, dateend=$dateend, timestampstart=$timestampstart, timestampend=$timestampend, injurytime=$injurytime, time=$time, statusStr=$statusStr, status=$status, gamestateStr=$gamestateStr, gamestate=$gamestate, preSquad=$preSquad, verified=$verified, periodlength=$periodlength, numberofperiods=$numberofperiods, attendance=$attendance, overtimelength=$overtimelength, competitionModel=$competitionModel, venue=$venue, lineupavailable=$lineupavailable, projectionavailable=$projectionavailable, eventavailable=$eventavailable, commentaryavailable=$commentaryavailable)"

    /**
     * Checks run in declaration order and stop at the first difference; a reference match
     * short-circuits all of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchInfoModel) return false
        if (mid != other.mid) return false
        if (round != other.round) return false
        if (matchNumber != other.matchNumber) return false
        if (resultModel != other.resultModel) return false
        if (teamsModel != other.teamsModel) return false
        if (datestart != other.datestart) return false
        if (dateend != other.dateend) return false
        if (timestampstart != other.timestampstart) return false
        if (timestampend != other.timestampend) return false
        if (injurytime != other.injurytime) return false
        if (time != other.time) return false
        if (statusStr != other.statusStr) return false
        if (status != other.status) return false
        if (gamestateStr != other.gamestateStr) return false
        if (gamestate != other.gamestate) return false
        if (preSquad != other.preSquad) return false
        if (verified != other.verified) return false
        if (periodlength != other.periodlength) return false
        if (numberofperiods != other.numberofperiods) return false
        if (attendance != other.attendance) return false
        if (overtimelength != other.overtimelength) return false
        // Nested models are compared with their own `equals`, so whether this is a deep comparison
        // depends on those classes.
        if (competitionModel != other.competitionModel) return false
        if (venue != other.venue) return false
        if (lineupavailable != other.lineupavailable) return false
        if (projectionavailable != other.projectionavailable) return false
        if (eventavailable != other.eventavailable) return false
        return commentaryavailable == other.commentaryavailable
    }

    /**
     * Follows the 31-multiplier pattern, with null contributing 0. If only `mid` is set, with hash
     * h, the result is h·31^26, wrapped to Int. Any field added to `equals` must also be added
     * here to keep equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = mid?.hashCode() ?: 0
        result = 31 * result + (round?.hashCode() ?: 0)
        result = 31 * result + (matchNumber?.hashCode() ?: 0)
        result = 31 * result + (resultModel?.hashCode() ?: 0)
        result = 31 * result + (teamsModel?.hashCode() ?: 0)
        result = 31 * result + (datestart?.hashCode() ?: 0)
        result = 31 * result + (dateend?.hashCode() ?: 0)
        result = 31 * result + (timestampstart?.hashCode() ?: 0)
        result = 31 * result + (timestampend?.hashCode() ?: 0)
        result = 31 * result + (injurytime?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (statusStr?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (gamestateStr?.hashCode() ?: 0)
        result = 31 * result + (gamestate?.hashCode() ?: 0)
        result = 31 * result + (preSquad?.hashCode() ?: 0)
        result = 31 * result + (verified?.hashCode() ?: 0)
        result = 31 * result + (periodlength?.hashCode() ?: 0)
        result = 31 * result + (numberofperiods?.hashCode() ?: 0)
        result = 31 * result + (attendance?.hashCode() ?: 0)
        result = 31 * result + (overtimelength?.hashCode() ?: 0)
        result = 31 * result + (competitionModel?.hashCode() ?: 0)
        result = 31 * result + (venue?.hashCode() ?: 0)
        result = 31 * result + (lineupavailable?.hashCode() ?: 0)
        result = 31 * result + (projectionavailable?.hashCode() ?: 0)
        result = 31 * result + (eventavailable?.hashCode() ?: 0)
        result = 31 * result + (commentaryavailable?.hashCode() ?: 0)
        return result
    }
}
