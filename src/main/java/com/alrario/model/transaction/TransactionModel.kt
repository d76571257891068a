/*
 * Holds one transaction record as Gson parses it, keyed to JSON names by SerializedName, with null
 * wherever a key is absent.
 */
package com.alrario.model.transaction

import com.google.gson.annotations.SerializedName

/**
 * The property date is read from the JSON key "updatedAt", while createdAt keeps its own key.
 */
data class TransactionModel(
    @SerializedName("numberOfTransactions") val numberOfTransactions: Int? = null,
    @SerializedName("user") val user: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("transactionID") val transactionID: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("updatedAt") val date: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
)
