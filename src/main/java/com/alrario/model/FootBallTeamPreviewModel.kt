/*
 * Gson-mapped team preview entry; Serializable lets it travel in a Bundle or Intent, while all
 * fields stay private.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FootBallTeamPreviewModel (
    @SerializedName("name")
    private val name: String?=null,
    @SerializedName("team")
    private val team: String?=null,
    @SerializedName("role")
    private val role: String?=null
): Serializable
