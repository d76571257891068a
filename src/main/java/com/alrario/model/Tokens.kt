/*
 * Holds the access and refresh tokens found nested under tokens.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName

data class Tokens(

    @SerializedName("access")
    val access: Access,

    @SerializedName("refresh")
    val refresh: Refresh

)
