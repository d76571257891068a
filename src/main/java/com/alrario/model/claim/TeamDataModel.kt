/*
 * Describes one team in a claim, with its pool under JSON key teampool; isFirst lacks
 * @SerializedName, so Gson matches it by field name.
 */
package com.alrario.model.claim

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TeamDataModel(
    @SerializedName("teamId")
    var teamId: String? = null,
    @SerializedName("teamName")
    var teamName: String? = null,
    @SerializedName("totalPoints")
    private var totalPoints: Int? = null,
    @SerializedName("teampool")
    var teampool: TeamPoolModel? = null,
    var isFirst: Boolean = true
) : Serializable {
    /**
     * Nothing in this class sets isFirst back to true.
     */
    fun markNotFirst() {
        isFirst = false
    }
}
