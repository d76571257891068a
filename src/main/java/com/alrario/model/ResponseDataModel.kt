/*
 * Payload of a success reply, holding the user and the tokens; absent JSON fields stay null.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName

data class ResponseDataModel(

    @SerializedName("user")
    val user: User? = null,

    @SerializedName("tokens")
    val tokens: Tokens? = null,

    @SerializedName("isFirst")
    private val isFirst: Boolean? = null

)
