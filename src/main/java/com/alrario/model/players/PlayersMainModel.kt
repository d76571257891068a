/*
 * Holds Gson-decoded player lists grouped by role, along with success and toss flags. Every field
 * is private with no accessor, so outside code can only print, compare or hash the whole object.
 * Unlike the other models here, it is not Serializable.
 */
package com.alrario.model.players

import com.google.gson.annotations.SerializedName

class PlayersMainModel {
    @SerializedName("success")
    private var success: Boolean? = null

    @SerializedName("toss")
    private var toss: Boolean? = null

    /**
     * The empty starting lists remain when a key is absent, because Gson builds the object through
     * its no-argument constructor.
     */
    @SerializedName("bowlers")
    private var bowlers = arrayListOf<PlayerModel>()

    @SerializedName("allRounders")
    private var allRounders = arrayListOf<PlayerModel>()

    @SerializedName("wicketKeepers")
    private var wicketKeepers = arrayListOf<PlayerModel>()

    @SerializedName("batsmen")
    private var batsmen = arrayListOf<PlayerModel>()

    override fun toString(): String {
        return "PlayersMainModel(success=$success, toss=$toss, bowlers=$bowlers, allRounders=$allRounders, wicketKeepers=$wicketKeepers, batsmen=$batsmen)"
    }


    override fun hashCode(): Int {
        var result = success?.hashCode() ?: 0
        result = 31 * result + (toss?.hashCode() ?: 0)
        result = 31 * result + bowlers.hashCode()
        result = 31 * result + allRounders.hashCode()
        result = 31 * result + wicketKeepers.hashCode()
        result = 31 * result + batsmen.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayersMainModel) return false

        if (success != other.success) return false
        if (toss != other.toss) return false
        // Lists compare element by element in order, so the same players in a different order make
        // two models unequal.
        if (bowlers != other.bowlers) return false
        if (allRounders != other.allRounders) return false
        if (wicketKeepers != other.wicketKeepers) return false
        if (batsmen != other.batsmen) return false

        return true
    }
}
