/*
 * Subclassing TypeToken keeps ArrayList<MyTeamsPlayerModelNew> available to Gson despite type
 * erasure.
 */
package com.alrario.ui.fragment

import com.alrario.model.players.MyTeamsPlayerModelNew
import com.google.gson.reflect.TypeToken

internal class TeamListTypeToken : TypeToken<ArrayList<MyTeamsPlayerModelNew>>()
