/*
 * Flat reply shape whose JSON status maps to success; only message is readable outside, while
 * user, tokens and the first-login flag stay private.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName

data class ResponseModel(

    @SerializedName("status")
    private val success: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("user")
    private val user: User,

    @SerializedName("tokens")
    private val tokens: Tokens,

    @SerializedName("isFirst")
    private val isFirst: Boolean

)
