/*
 * Holds one support ticket as Gson parses it, with its reporter, category, description, status,
 * image and date.
 */
package com.alrario.model.ticket

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "_id" fills id; every property defaults to null, so missing keys leave it unset.
 */
data class TicketsModel(

    @SerializedName("user") val user: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("_id") val id: String? = null
)
