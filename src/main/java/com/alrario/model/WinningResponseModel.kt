/*
 * Holds a parsed reply whose JSON key distributions fills winningList; Gson sets these private
 * fields by reflection, as Kotlin generates no getters.
 */
package com.alrario.model

import com.alrario.model.pool.DistributionsModel
import com.google.gson.annotations.SerializedName

data class WinningResponseModel(
    @SerializedName("success") private val success: Boolean,
    @SerializedName("message") private val message: String = "",
    @SerializedName("distributions") private val winningList: ArrayList<DistributionsModel> = arrayListOf(),
    @SerializedName("winnersCount") private val winnersCount: Int? = 0,
)
