package com.alrario.model.leaderboard

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so an instance can be built with no arguments. Missing values stay
 * null, except referralRewards, which starts as an empty list rather than null.
 */
data class CreatorIdModel(
    @c_2("username") var username: String? = null,
    @c_2("wallet_address") var walletAddress: String? = null,
    @c_2("role") var role: String? = null,
    @c_2("isProfileCompleted") var isProfileCompleted: Boolean? = null,
    @c_2("gotFreeTokens") var gotFreeTokens: Boolean? = null,
    @c_2("freeTokens") var freeTokens: Double? = null,
    @c_2("totalLogin") var totalLogin: Int? = null,
    @c_2("active") var active: Boolean? = null,
    @c_2("image") var image: String? = null,
    @c_2("lastSpin") var lastSpin: Int? = null,
    @c_2("total_joined") var totalJoined: Int? = null,
    @c_2("referalCode") var referalCode: String? = null,
    @c_2("referedBy") var referedBy: String? = null,
    @c_2("played") var played: Boolean? = null,
    @c_2("email") var email: String? = null,
    @c_2("referrerPaid") var referrerPaid: Boolean? = null,
    @c_2("joinedWithWalletTokens") var joinedWithWalletTokens: Boolean? = null,
    @c_2("referralRewards") var referralRewards: ArrayList<String> = arrayListOf(),
    @c_2("id") var id: String? = null
)
