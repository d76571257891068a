package com.alrario.model.ticket

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so number and id may be absent; id is tagged "_id".
 */
data class TicketsModel(

    @c_2("user") val user: String? = null,
    @c_2("username") val username: String? = null,
    @c_2("email") val email: String? = null,
    @c_2("category") val category: String? = null,
    @c_2("description") val description: String? = null,
    @c_2("number") val number: Int? = null,
    @c_2("status") val status: String? = null,
    @c_2("image") val image: String? = null,
    @c_2("date") val date: String? = null,
    @c_2("_id") val id: String? = null
)
