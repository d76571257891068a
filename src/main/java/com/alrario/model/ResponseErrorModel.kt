/*
 * Gson shape of an error reply; only the response text is readable outside.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName

data class ResponseErrorModel(

    @SerializedName("status")
    private val status: String? = null,

    @SerializedName("response")
    val response: String? = null

)
