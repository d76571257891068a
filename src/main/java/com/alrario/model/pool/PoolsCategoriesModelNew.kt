/*
 * Category of PoolsModelNew entries under key pools, with a numeric contest type and a contest
 * name exposed as conrtestName.
 */
package com.alrario.model.pool

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PoolsCategoriesModelNew(
    @SerializedName("pools")
    val poolsList: ArrayList<PoolsModelNew> = arrayListOf(),
    @SerializedName("contestType")
    private val contestType: Int? = null,
    @SerializedName("contestName")
    val conrtestName: String? = null
) : Serializable
