package com.alrario.model.matches

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field, capacity and founded included, is nullable text, and nothing here parses numbers.
 */
data class VenueModel (
	@c_2("venue_id") var venueId : String? = null,
	@c_2("name") var name : String? = null,
	@c_2("location")var location : String? = null,
	@c_2("timezone") var timezone : String? = null,
	@c_2("founded") var founded : String? = null,
	@c_2("capacity") var capacity : String? = null,
	@c_2("googlecoords") var googlecoords : String? = null
): Serializable
