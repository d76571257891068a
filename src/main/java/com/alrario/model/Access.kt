/*
 * Gson-mapped access token with its expiry, which stays private here.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName

data class Access(

    @SerializedName("token")
    val token: String,

    @SerializedName("expires")
    private val expires: String

)
