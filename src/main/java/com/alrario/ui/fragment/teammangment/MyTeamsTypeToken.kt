/*
 * Gson type token keeping the element type when parsing team lists.
 */
package com.alrario.ui.fragment.teammangment

import com.alrario.model.players.MyTeamsPlayerModelNew

import java.util.ArrayList

import com.google.gson.reflect.TypeToken

class MyTeamsTypeToken : TypeToken<ArrayList<MyTeamsPlayerModelNew>>()
