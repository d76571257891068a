package com.alrario.model.matches

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * A side of a match (teama / teamb). Every field defaults to null, which gives a no-argument
 * constructor.
 */
data class TeamModel (

	@SerializedName("team_id") var teamId : Long? = null,
	@SerializedName("name") var name : String? = null,
	@SerializedName("short_name") var shortName : String? = null,
	@SerializedName("logo_url") var logoUrl : String? = null,
	@SerializedName("scores_full") var scoresFull : String? = null,
	@SerializedName("overs") var overs : String? = null

) : Serializable
