package com.alrario.ui.fragment.teammangment

import com.alrario.model.players.MyTeamsPlayerModelNew

import java.util.ArrayList

import s3.a_2

class MyTeamsTypeToken : a_2<ArrayList<MyTeamsPlayerModelNew>>()
