package com.alrario.model.referal

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null, so callers must handle any absent value, including amount.
 */
data class ReferralTransactionModel(
    @c_2("user") val user: String? = null,
    @c_2("type") val type: String? = null,
    @c_2("title") val title: String? = null,
    @c_2("amount") val amount: Double? = null,
    @c_2("numberOfTransactions") val numberOfTransactions: Int? = null,
    @c_2("status") val status: String? = null,
    @c_2("transactionID") val transactionID: String? = null,
    @c_2("id") val id: String? = null,
    @c_2("date") val date: String? = null
)
