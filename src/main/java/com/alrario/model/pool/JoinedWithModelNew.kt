/*
 * Team reference read from camelCase keys, where teamId is a Long rather than a string and only
 * teamName is readable publicly.
 */
package com.alrario.model.pool

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class JoinedWithModelNew(
    @SerializedName("teamId")
    private val teamId: Long? = null,
    @SerializedName("teamName")
    val teamName: String? = null,
    @SerializedName("team")
    private val team: String? = null
) : Serializable
