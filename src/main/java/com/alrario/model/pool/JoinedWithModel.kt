/*
 * Gson-mapped team reference read from the snake_case keys team_id and team_name, both nullable
 * strings.
 */
package com.alrario.model.pool

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class JoinedWithModel(
    @SerializedName("team_id")
    private val teamId: String? = null,
    @SerializedName("team_name")
    private val teamName: String? = null
) : Serializable
