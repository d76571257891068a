/*
 * Top-level success reply: a status string wrapping the data payload under response.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName

data class ResponseSuccessModel(

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("response")
    val response: ResponseDataModel? = null

)
