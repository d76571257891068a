/*
 * Pairs a claim type with its team list; ArrayList and TeamDataModel are both Serializable, so the
 * whole model serializes together.
 */
package com.alrario.model.claim

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimDataModel(
    @SerializedName("claimType")
    var claimType: String? = null,
    @SerializedName("teamData")
    var teamData: ArrayList<TeamDataModel> = arrayListOf()
) : Serializable
