/*
 * Pool size bounds read from JSON; minimum is held as a Long while maximum is an Int.
 */
package com.alrario.model.pool

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PoolSizeLimitModel(
    @SerializedName("minimum")
    val minimum: Long? = null,
    @SerializedName("maximum")
    val maximum: Int? = null
) : Serializable
