// Stand-in for the unserved Web3Auth SDK (com.web3auth:core): only what the app calls. A plain
// sign-in service with no network: login completes at once with a private key and an id token
// made from the provider and the number of the login on this instance.
package com.web3auth.core

import android.net.Uri
import android.util.Base64
import com.web3auth.core.types.LoginParams
import com.web3auth.core.types.UserInfo
import com.web3auth.core.types.Web3AuthOptions
import com.web3auth.core.types.Web3AuthResponse
import java.security.MessageDigest
import java.util.concurrent.CompletableFuture

class Web3Auth(private val options: Web3AuthOptions) {
    private var logins = 0
    private var resultUrl: Uri? = null

    /** The redirect the real SDK reads a browser login's result from; the stand-in needs none. */
    fun setResultUrl(uri: Uri?) {
        resultUrl = uri
    }

    /**
     * Signs in as "<provider>.user<n>@web3auth.test": the id token is an unsigned JWT whose claims
     * carry that email, the private key a SHA-256 of the same identity.
     */
    fun login(loginParams: LoginParams): CompletableFuture<Web3AuthResponse> {
        logins++
        val provider = loginParams.loginProvider.name.lowercase()
        val email = "$provider.user$logins@web3auth.test"
        val claims = "{\"email\":\"$email\",\"verifier\":\"$provider\",\"aud\":\"${options.clientId}\"}"
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        val idToken = Base64.encodeToString("{\"alg\":\"none\"}".toByteArray(), flags) + "." +
            Base64.encodeToString(claims.toByteArray(), flags) + ".stand-in"
        val privKey = MessageDigest.getInstance("SHA-256").digest(email.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return CompletableFuture.completedFuture(Web3AuthResponse(privKey, UserInfo(email, idToken)))
    }
}
