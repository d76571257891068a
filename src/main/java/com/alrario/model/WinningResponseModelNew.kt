/*
 * Parses a winnings reply whose JSON key response fills winningList, beside a nullable status
 * string.
 */
package com.alrario.model

import com.alrario.model.pool.WinningModel
import com.google.gson.annotations.SerializedName

data class WinningResponseModelNew(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("response")
    var winningList: ArrayList<WinningModel> = arrayListOf()
)
