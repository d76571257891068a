package com.alrario.model.matches

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * A side of a match (teama / teamb). Every field defaults to null, which gives a no-argument
 * constructor.
 */
data class TeamModel (

	@c_2("team_id") var teamId : Long? = null,
	@c_2("name") var name : String? = null,
	@c_2("short_name") var shortName : String? = null,
	@c_2("logo_url") var logoUrl : String? = null,
	@c_2("scores_full") var scoresFull : String? = null,
	@c_2("overs") var overs : String? = null

) : Serializable
