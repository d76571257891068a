/*
 * Holds one match record decoded from JSON by Gson, with each property bound to the JSON key named
 * in its SerializedName annotation rather than to its Kotlin name. Nested objects for the
 * competition, both teams, the venue and the toss are decoded into their own model types, while
 * the remaining keys map to scalar properties. Because every constructor parameter has a default,
 * Kotlin also emits a no-argument constructor, so a key absent from the JSON leaves its property
 * at null, or at 0 for matchId. All properties are mutable vars, so callers may change a decoded
 * instance in place.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy are generated from all forty-one
 * constructor properties, with nested models compared by their own equals, so two instances are
 * equal only when every field matches. Since the properties are vars, changing one after the
 * object is stored in a HashSet or used as a HashMap key alters its hash and can make it
 * unfindable. Java serialization through Serializable succeeds only if each non-null nested model
 * value is itself serializable, because those values are written along with this object.
 */
data class MatchesModel(

    @SerializedName("competition"        ) var competitionModel      : CompetitionModel?         = null,
    @SerializedName("teama"              ) var teamAModel            : TeamModel?                = null,
    @SerializedName("teamb"              ) var teamBModel            : TeamModel?                = null,
    @SerializedName("venue"              ) var venueModel            : VenueModel?               = null,
    @SerializedName("toss"               ) var tossModel             : TossModel?                = null,
    @SerializedName("match_id"           ) var matchId          : Long              = 0,
    @SerializedName("title"              ) var title            : String?             = null,
    @SerializedName("short_title"        ) var shortTitle       : String?             = null,
    @SerializedName("subtitle"           ) var subtitle         : String?             = null,
    @SerializedName("format"             ) var format           : Int?                = null,
    @SerializedName("format_str"         ) var formatStr        : String?             = null,
    @SerializedName("status"             ) var status           : Int?                = null,
    @SerializedName("status_str"         ) var statusStr        : String?             = null,
    @SerializedName("status_note"        ) var statusNote       : String?             = null,
    @SerializedName("verified"           ) var verified         : Boolean?            = null,
    @SerializedName("odds_available"     ) var oddsAvailable    : Boolean?            = null,
    @SerializedName("game_state"         ) var gameState        : Int?                = null,
    @SerializedName("game_state_str"     ) var gameStateStr     : String?             = null,
    @SerializedName("date_start"         ) var dateStart        : String?             = null,
    @SerializedName("date_end"           ) var dateEnd          : String?             = null,
    @SerializedName("timestamp_start"    ) var timestampStart   : Int?                = null,
    @SerializedName("timestamp_end"      ) var timestampEnd     : Int?                = null,
    @SerializedName("date_start_ist"     ) var dateStartIst     : String?             = null,
    @SerializedName("date_end_ist"       ) var dateEndIst       : String?             = null,
    @SerializedName("umpires"            ) var umpires          : String?             = null,
    @SerializedName("referee"            ) var referee          : String?             = null,
    @SerializedName("equation"           ) var equation         : String?             = null,
    @SerializedName("live"               ) var live             : String?             = null,
    @SerializedName("result"             ) var result           : String?             = null,
    @SerializedName("result_type"        ) var resultType       : Int?                = null,
    @SerializedName("win_margin"         ) var winMargin        : String?             = null,
    @SerializedName("winning_team_id"    ) var winningTeamId    : Int?                = null,
    @SerializedName("commentary"         ) var commentary       : Int?                = null,
    @SerializedName("wagon"              ) var wagon            : Int?                = null,
    @SerializedName("latest_inning_number") var latestInningNumber : Int?             = null,
    @SerializedName("presquad_time"      ) var presquadTime     : String?             = null,
    @SerializedName("verify_time"        ) var verifyTime       : String?             = null,
    @SerializedName("isLive"             ) var isLive           : Boolean?            = null,
    @SerializedName("resultSent"         ) var resultSent       : Boolean?            = null,
    @SerializedName("eventid"            ) var eventid          : Int?                = null,
    @SerializedName("id"                 ) var id               : String?             = null

): Serializable
