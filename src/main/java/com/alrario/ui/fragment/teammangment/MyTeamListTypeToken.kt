/*
 * Captures the generic list type so Gson can parse team arrays.
 */
package com.alrario.ui.fragment.teammangment

import com.alrario.model.players.MyTeamsPlayerModelNew
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class MyTeamListTypeToken : TypeToken<ArrayList<MyTeamsPlayerModelNew>>()
