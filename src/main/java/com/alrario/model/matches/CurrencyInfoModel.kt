/*
 * Carries one currency's pool paid and claimed totals, revenue and commission for a cid. Gson
 * reads it from JSON, and because it is Serializable, Java serialization can write it.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass every value, with currencyName non-null.
 */
data class CurrencyInfoModel(
    @SerializedName("currency") val currency: String?,
    @SerializedName("cid") val cid: Int?,
    @SerializedName("currencyName") val currencyName: String,
    @SerializedName("usersPoolPaidAmount") val usersPoolPaidAmount: Double?,
    @SerializedName("platformPoolPaidAmount") val platformPoolPaidAmount: Double?,
    @SerializedName("usersPoolClaimedAmount") val usersPoolClaimedAmount: Double?,
    @SerializedName("platformPoolClaimedAmount") val platformPoolClaimedAmount: Double?,
    @SerializedName("revenue") val revenue: Int?,
    @SerializedName("commission") val commission: Double?,
    @SerializedName("_id") val Id: String?
) : Serializable
