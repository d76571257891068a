/*
 * Wraps a Gson-parsed score response whose match_info key holds the list of matches.
 */
package com.alrario.model.matches

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class FootBallScoreResponseModel(
    @SerializedName("match_info")
    val matchInfo: ArrayList<MatchInfoModel> = arrayListOf()
) : Serializable
