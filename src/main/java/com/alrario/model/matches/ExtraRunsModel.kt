/*
 * Holds an innings' extras as Gson reads them from JSON. The counts are nullable Ints, while
 * penalty stays a String.
 */
package com.alrario.model.matches

import com.google.gson.annotations.SerializedName

data class ExtraRunsModel(
    @SerializedName("byes") val byes: Int? = null,
    @SerializedName("legbyes") val legbyes: Int? = null,
    @SerializedName("wides") val wides: Int? = null,
    @SerializedName("noballs") val noballs: Int? = null,
    @SerializedName("penalty") val penalty: String? = null,
    @SerializedName("total") val total: Int? = null,
)
