/*
 * Holds a roster split by role for two sports: the first four lists use cricket roles and the last
 * four football roles, each filled by Gson from its own key. Equality and hashing walk all eight
 * lists and, through them, every PlayerModelNew. Both results therefore depend on each player's
 * selected and captain flags.
 */
package com.alrario.model.players

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each list starts empty instead of null, so callers can iterate any role without a null check.
 * The SerializedName keys are capitalised and "Batsman" is singular, unlike the property names; renaming a
 * property leaves its key as it is.
 */
class PlayersResponseModel : Serializable {
    @SerializedName("WicketKeepers")
    var wicketKeepers = arrayListOf<PlayerModelNew>()

    @SerializedName("Bowlers")
    var bowlers = arrayListOf<PlayerModelNew>()

    @SerializedName("Batsman")
    var batsman = arrayListOf<PlayerModelNew>()

    @SerializedName("AllRounders")
    var allRounders = arrayListOf<PlayerModelNew>()

    @SerializedName("GoalKeeper")
    var GoalKeeper = arrayListOf<PlayerModelNew>()

    @SerializedName("Defender")
    var Defender = arrayListOf<PlayerModelNew>()

    @SerializedName("Midfielder")
    var Midfielder = arrayListOf<PlayerModelNew>()

    @SerializedName("Forward")
    var Forward = arrayListOf<PlayerModelNew>()

    /**
     * Each list's hash is built from its elements' hashes, so selecting a player or making one
     * captain changes this hash. A response already stored in a hash-based set or map can then no
     * longer be found.
     */
    override fun hashCode(): Int {
        var result = wicketKeepers.hashCode()
        result = 31 * result + bowlers.hashCode()
        result = 31 * result + batsman.hashCode()
        result = 31 * result + allRounders.hashCode()
        result = 31 * result + GoalKeeper.hashCode()
        result = 31 * result + Defender.hashCode()
        result = 31 * result + Midfielder.hashCode()
        result = 31 * result + Forward.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayersResponseModel(wicketKeepers=$wicketKeepers, bowlers=$bowlers, batsman=$batsman, allRounders=$allRounders, GoalKeeper=$GoalKeeper, Defender=$Defender, Midfielder=$Midfielder, Forward=$Forward)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayersResponseModel) return false

        // Lists compare element by element in order, so a role holding the same players in another
        // order makes two responses unequal.
        if (wicketKeepers != other.wicketKeepers) return false
        if (bowlers != other.bowlers) return false
        if (batsman != other.batsman) return false
        if (allRounders != other.allRounders) return false
        if (GoalKeeper != other.GoalKeeper) return false
        if (Defender != other.Defender) return false
        if (Midfielder != other.Midfielder) return false
        if (Forward != other.Forward) return false

        return true
    }

}
