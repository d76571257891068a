/*
 * Gson-mapped refresh token, shaped like Access, with the expiry kept private.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName

data class Refresh(

    @SerializedName("token")
    val token: String,

    @SerializedName("expires")
    private val expires: String

)
