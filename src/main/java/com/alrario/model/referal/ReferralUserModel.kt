/*
 * Holds a referred user's signup, deposit and wining figures parsed by Gson; JSON key "_id" fills
 * Id, absent keys stay null.
 */
package com.alrario.model.referal

import com.google.gson.annotations.SerializedName

data class ReferralUserModel(

    @SerializedName("user") val user: String? = null,
    @SerializedName("signup") val signup: Double? = null,
    @SerializedName("deposit") val deposit: Double? = null,
    @SerializedName("wining") val wining: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("_id") val Id: String? = null
)
