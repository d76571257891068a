/*
 * Holds one user record that Gson reads from JSON, with each property bound to its JSON key
 * through SerializedName, so Kotlin names such as walletAddress and totalJoined can differ from
 * the keys.
 */
package com.alrario.model.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null except referralRewards, which is non-null
 * and starts as an empty list; keys spelled referalCode and referedBy must match the JSON as
 * written.
 */
data class CreatorIdModel(
    @SerializedName("username") var username: String? = null,
    @SerializedName("wallet_address") var walletAddress: String? = null,
    @SerializedName("role") var role: String? = null,
    @SerializedName("isProfileCompleted") var isProfileCompleted: Boolean? = null,
    @SerializedName("gotFreeTokens") var gotFreeTokens: Boolean? = null,
    @SerializedName("freeTokens") var freeTokens: Double? = null,
    @SerializedName("totalLogin") var totalLogin: Int? = null,
    @SerializedName("active") var active: Boolean? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("lastSpin") var lastSpin: Int? = null,
    @SerializedName("total_joined") var totalJoined: Int? = null,
    @SerializedName("referalCode") var referalCode: String? = null,
    @SerializedName("referedBy") var referedBy: String? = null,
    @SerializedName("played") var played: Boolean? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("referrerPaid") var referrerPaid: Boolean? = null,
    @SerializedName("joinedWithWalletTokens") var joinedWithWalletTokens: Boolean? = null,
    @SerializedName("referralRewards") var referralRewards: ArrayList<String> = arrayListOf(),
    @SerializedName("id") var id: String? = null
)
