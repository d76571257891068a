package com.alrario.model.matches

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike its sibling models this is not Serializable, and only matchesModel is read-only.
 */
data class WinningsModel (

    @c_2("_id") var id: String? = null,
    @c_2("user") var user: String? = null,
    @c_2("match") val matchesModel: MatchesModel? = null,
    @c_2("amount") var amount: Double? = null,
    @c_2("createdAt") var createdAt: String? = null,
    @c_2("updatedAt") var updatedAt: String? = null,
    @c_2("__v") var __v: String? = null

)
