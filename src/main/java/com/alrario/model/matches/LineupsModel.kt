/*
 * Reports whether a lineup is ready, and isReady defaults to false when absent.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class LineupsModel(
    @SerializedName("isReady")
    val isReady: Boolean = false
) : Serializable
