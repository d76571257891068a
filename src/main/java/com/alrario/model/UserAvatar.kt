/*
 * Gson-mapped avatar option: a numeric id with its image string.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName

data class UserAvatar(

    @SerializedName("id")
    val id: Int,

    @SerializedName("image")
    val image: String

)
