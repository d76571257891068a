/*
 * Holds one referral transaction as Gson parses it, each property bound to its JSON key by
 * SerializedName.
 */
package com.alrario.model.referal

import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so keys missing from the JSON leave properties null.
 */
data class ReferralTransactionModel(
    @SerializedName("user") val user: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("numberOfTransactions") val numberOfTransactions: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("transactionID") val transactionID: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("date") val date: String? = null
)
