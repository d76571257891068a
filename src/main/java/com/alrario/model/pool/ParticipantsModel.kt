/*
 * Gson-mapped participant entry linking a user to a team; the JSON key _id fills the property Id.
 */
package com.alrario.model.pool

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ParticipantsModel(
    @SerializedName("user")
    private val user: String? = null,
    @SerializedName("team")
    private val team: String? = null,
    @SerializedName("_id")
    private val Id: String? = null
) : Serializable
