package com.alrario.model.transaction

import com.google.gson.annotations.SerializedName as c_2

/**
 * The date property is tagged "updatedAt", not "createdAt", which has its own field; all fields
 * default to null.
 */
data class TransactionModel(
    @c_2("numberOfTransactions") val numberOfTransactions: Int? = null,
    @c_2("user") val user: String? = null,
    @c_2("type") val type: String? = null,
    @c_2("title") val title: String? = null,
    @c_2("amount") val amount: Double? = null,
    @c_2("status") val status: String? = null,
    @c_2("transactionID") val transactionID: String? = null,
    @c_2("id") val id: String? = null,
    @c_2("updatedAt") val date: String? = null,
    @c_2("createdAt") val createdAt: String? = null,
)
