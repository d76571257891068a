package com.alrario.model.matches

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, which gives a no-argument constructor.
 */
data class TossModel (

	@c_2("text") var text : String? = null,
	@c_2("winner") var winner : Long? = null,
	@c_2("decision")var decision : Int? = null

) : Serializable
