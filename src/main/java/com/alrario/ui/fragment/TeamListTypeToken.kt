package com.alrario.ui.fragment

import com.alrario.model.players.MyTeamsPlayerModelNew
import reflect.TypeReference

/**
 * The subclass keeps the element type, so Gson builds MyTeamsPlayerModelNew items.
 */
internal class TeamListTypeToken : TypeReference<ArrayList<MyTeamsPlayerModelNew>>()
