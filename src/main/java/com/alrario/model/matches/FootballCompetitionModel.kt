/*
 * Describes one football competition as Gson reads it, with every field an optional string that
 * stays null when its key is absent.
 */
package com.alrario.model.matches

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Dates, timestamps, ids and status all stay raw strings, so callers must parse them and handle
 * null. Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use.
 */
data class FootballCompetitionModel(
    @SerializedName("cid")
    val cid: String? = null,

    @SerializedName("cname")
    val cname: String? = null,

    @SerializedName("startdate")
    val startdate: String? = null,

    @SerializedName("enddate")
    val enddate: String? = null,

    @SerializedName("startdatetimestamp")
    val startdatetimestamp: String? = null,

    @SerializedName("endtdatetimestamp")
    val endtdatetimestamp: String? = null,

    @SerializedName("year")
    val year: String? = null,

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("tournament_id")
    val tournamentId: String? = null,

    @SerializedName("category_id")
    val categoryId: String? = null,

    @SerializedName("ioc")
    val ioc: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("status_str")
    val statusStr: String? = null,

    @SerializedName("logo")
    val logo: String? = null
) : Serializable
