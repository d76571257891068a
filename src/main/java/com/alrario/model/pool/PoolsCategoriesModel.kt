/*
 * Named category that groups PoolsMainModel entries read from the JSON key pools, defaulting to an
 * empty list.
 */
package com.alrario.model.pool

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PoolsCategoriesModel(
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("pools")
    private val poolsMainModel: ArrayList<PoolsMainModel> = arrayListOf(),
    ) : Serializable
