/*
 * Holds toss data in three nullable Gson-mapped fields and implements Serializable for Java
 * serialization.
 */
package com.alrario.model.matches

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class TossModel (

	@SerializedName("text") var text : String? = null,
	@SerializedName("winner") var winner : Long? = null,
	@SerializedName("decision")var decision : Int? = null

) : Serializable
