/*
 * Holds venue data that Gson fills from JSON keys such as venue_id; every field, capacity and
 * founded included, is a nullable String left null when its key is absent.
 */
package com.alrario.model.matches

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class VenueModel (
	@SerializedName("venue_id") var venueId : String? = null,
	@SerializedName("name") var name : String? = null,
	@SerializedName("location")var location : String? = null,
	@SerializedName("timezone") var timezone : String? = null,
	@SerializedName("founded") var founded : String? = null,
	@SerializedName("capacity") var capacity : String? = null,
	@SerializedName("googlecoords") var googlecoords : String? = null
): Serializable
