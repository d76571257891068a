package com.alrario.model.referal

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null; Id is tagged "_id", not "id".
 */
data class ReferralUserModel(

    @c_2("user") val user: String? = null,
    @c_2("signup") val signup: Double? = null,
    @c_2("deposit") val deposit: Double? = null,
    @c_2("wining") val wining: Double? = null,
    @c_2("name") val name: String? = null,
    @c_2("_id") val Id: String? = null
)
