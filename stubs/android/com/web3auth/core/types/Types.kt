// Stand-in for the unserved Web3Auth SDK (com.web3auth:core): the option, request and reply types
// the app uses, with only the members it reads.
package com.web3auth.core.types

import android.content.Context
import android.net.Uri

enum class Network { MAINNET }

enum class Provider { GOOGLE, FACEBOOK, TWITTER, DISCORD }

data class WhiteLabelData(
    val appName: String,
    val logoLight: String?,
    val logoDark: String?,
    val defaultLanguage: String,
    val dark: Boolean,
    val theme: HashMap<String, String>
)

data class Web3AuthOptions(
    val context: Context,
    val clientId: String,
    val network: Network,
    val redirectUrl: Uri?,
    val whiteLabel: WhiteLabelData?
)

data class LoginParams(val loginProvider: Provider)

data class UserInfo(val email: String?, val idToken: String?)

data class Web3AuthResponse(val privKey: String?, val userInfo: UserInfo?)
