/*
 * Gson model of the user record inside ResponseDataModel, with profile, wallet and balance fields
 * and server-sent messages such as update and maintenance notices. Every field is nullable, so any
 * key missing from the JSON comes back null. username is the only var, so it alone can be changed
 * after parsing.
 */
package com.alrario.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are matched by the exact SerializedName strings, spellings included, so the properties
 * can be renamed but changing an annotation string stops that field from parsing.
 */
data class User(

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("walletAddress")
    val walletAddress: String? = null,

    @SerializedName("bicoSCW")
    val bicoSCW: String? = null,

    @SerializedName("role")
    private val role: String? = null,

    @SerializedName("isProfileCompleted")
    val isProfileCompleted: Boolean? = null,

    @SerializedName("bonusTokens")
    val bonusTokens: Double? = null,

    @SerializedName("lastSpin")
    val lastSpin: Long? = null,

    @SerializedName("totalLogin")
    private val totalLogin: Int? = null,

    @SerializedName("active")
    private val active: Boolean? = null,

    @SerializedName("email")
    private val email: String? = null,

    @SerializedName("fcm_token")
    private val fcmToken: String? = null,

    @SerializedName("referralCode")
    val referralCode: String? = null,


    @SerializedName("image")
    val image: String? = null,

    @SerializedName("discountMessage")
    val discountMessage: String? = null,

    @SerializedName("updateMessage")
    val updateMessage: String? = null,

    @SerializedName("maintanenceMessage")
    val maintanenceMessage: String? = null,

    @SerializedName("isInMaintanence")
    val isInMaintanence: Boolean? = null,

    @SerializedName("androidVersionCode")
    val androidVersionCode: Int? = null,

    @SerializedName("tokensToTransfer")
    val tokensToTransfer: Double? = null,

    @SerializedName("id")
    val id: String? = null

)
