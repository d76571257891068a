/*
 * Holds a team's pool result; JSON key pool fills poolID, which defaults to 0 rather than null.
 */
package com.alrario.model.claim

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TeamPoolModel(
    @SerializedName("winningAmount")
    private var winningAmount: Double? = null,
    @SerializedName("isClaimed")
    var isClaimed: Boolean? = null,
    @SerializedName("pool")
    var poolID: Long? = 0
) : Serializable
