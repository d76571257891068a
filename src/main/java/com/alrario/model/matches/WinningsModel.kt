/*
 * Holds one winnings record filled by Gson, with the match nested as a MatchesModel under the
 * match key; unlike the sibling models it is not Serializable.
 */
package com.alrario.model.matches

import com.google.gson.annotations.SerializedName

data class WinningsModel (

    @SerializedName("_id") var id: String? = null,
    @SerializedName("user") var user: String? = null,
    @SerializedName("match") val matchesModel: MatchesModel? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("__v") var __v: String? = null

)
