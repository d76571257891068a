/*
 * Signs the user in through Web3Auth social login and then registers the session with the backend.
 * Each provider button first checks the privacy checkbox, then records the chosen provider and
 * calls startWeb3Login. The login result comes back through the redirect URL, which is passed to
 * Web3Auth in onCreate or onNewIntent. When the login future completes, handleWeb3AuthResponse
 * saves the private key and posts the ID token, the FCM token and a 0x-prefixed key to the
 * user-login endpoint. The FCM token is fetched once in onCreate without waiting for it, so it is
 * sent only if that fetch finished before login completes.
 */
package com.alrario.ui.activites

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.databinding.DataBindingUtil
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.alrario.R
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.web3auth.core.Web3Auth
import com.web3auth.core.types.LoginParams
import com.web3auth.core.types.Network
import com.web3auth.core.types.Provider
import com.web3auth.core.types.Web3AuthOptions
import com.web3auth.core.types.Web3AuthResponse
import com.web3auth.core.types.WhiteLabelData
import app.databinding.ContestItemBinding
import app.core.ProgressDialog
import app.core.ProgressErrorListener
import app.core.QueryResponseListener
import app.core.RequestManager
import app.core.TokenStoreProvider
import app.core.UserLoginRequest
import app.handlers.LoginResponseCallback
import app.handlers.PrivacyLinkSpan
import app.handlers.SignInClickListener
import app.handlers.SignInOptionClickListener
import utils.ApiConstants
import utils.NetworkUtils
import org.json.JSONObject
import java.util.concurrent.CompletableFuture

class SingInActivity : AppCompatActivity() {
    private lateinit var binding: ContestItemBinding
    private lateinit var web3Auth: Web3Auth
    /**
     * Written by the provider click handlers and read by startWeb3Login; it starts as GOOGLE.
     */
    private var selectedLoginProvider = Provider.GOOGLE
    private var fcmToken = "";

    companion object{
        const val DEFAULT_FLAG = 0
    }


    /**
     * Runs when the asynchronous FCM token request started in onCreate finishes; on failure the
     * token is reset to empty and the error is logged.
     */
    private fun onFcmTokenFetched(task: Task<String>) {
        if (task.isSuccessful) {
            fcmToken = task.result
        } else {
            NetworkUtils.logError("Fetching FCM registration token failed")
            fcmToken = "";
        }
    }


    /**
     * All four provider handlers follow the same steps: they do nothing unless the checkbox is
     * ticked, and the provider must be set before startWeb3Login reads it.
     */
    fun onTwitterLoginClick() {
        if (isPrivacyPolicyAccepted()) {
            selectedLoginProvider = Provider.TWITTER
            startWeb3Login()
        }
    }

    fun onFacebookLoginClick() {
        if (isPrivacyPolicyAccepted()) {
            selectedLoginProvider = Provider.FACEBOOK
            startWeb3Login()
        }
    }


    fun onGoogleLoginClick() {
        if (isPrivacyPolicyAccepted()) {
            selectedLoginProvider = Provider.GOOGLE
            startWeb3Login()
        }
    }


    fun onDiscordLoginClick() {
        if (isPrivacyPolicyAccepted()) {
            selectedLoginProvider = Provider.DISCORD
            startWeb3Login()
        }
    }

    /**
     * Takes the Web3Auth result, stores the private key under "private_key" in the "appdata"
     * preferences, then builds the login body and queues a Volley request whose success and error
     * listeners share a progress dialog that is shown before sending.
     */
    private fun handleWeb3AuthResponse(response: Web3AuthResponse) {
        val privKey = response.privKey;
        val editor: SharedPreferences.Editor = applicationContext.getSharedPreferences(
            "appdata",
            Context.MODE_PRIVATE
        ).edit();
        editor.putString("private_key", privKey)
        editor.apply();
        val idToken = response.userInfo?.idToken;
        val requestBodyJson = JSONObject().apply {
            put("idToken", idToken.toString())
            put("fcmToken", fcmToken)
            // The key is normalised to one 0x prefix: "abc" becomes "0xabc", while "0xabc" is sent
            // unchanged.
            if(response.privKey.toString().startsWith("0x"))
                put("joiningKey", response.privKey.toString())
            else
                put("joiningKey", "0x" + response.privKey.toString())
            put("authType", "social")
        }
        val listener = LoginResponseCallback(this);
        val progressDialog: Lazy<ProgressDialog> = lazy(TokenStoreProvider(this))
        progressDialog.value.also { it.show() }
        val responseListener = app.core.QueryResponseListener(
            listener,
            this, progressDialog
        );
        val errorListener = app.core.ProgressErrorListener(this, progressDialog, 2);
        val jsonObjectRequest: Request<JSONObject> = app.core.UserLoginRequest(
            requestBodyJson,
            ApiConstants.BASE_URL + "users/user-login",
            responseListener,
            errorListener
        )
        // In Volley's DefaultRetryPolicy this means a 90-second timeout, one retry and a backoff
        // multiplier of 1, so the retry also waits 90 seconds.
        jsonObjectRequest.setRetryPolicy(DefaultRetryPolicy(90000, 1, 1f))
        app.core.RequestManager.getInstance(this).addRequest(jsonObjectRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sing_in)
        binding.cardView.setOnClickListener(SignInOptionClickListener(this, DEFAULT_FLAG));
        binding.contentLayout.setOnClickListener(SignInClickListener(this, DEFAULT_FLAG));

        binding.rowLayout.setOnClickListener(SignInOptionClickListener(this, 1));
        binding.containerLayout.setOnClickListener(SignInClickListener(this, 1));




        val clientId = getString(R.string.web3auth_project_id)
        web3Auth = Web3Auth(
            Web3AuthOptions(
                context = this,
                clientId = clientId,
                network = Network.MAINNET,
                redirectUrl = Uri.parse(getString(R.string.redirect_url)),
                whiteLabel = WhiteLabelData("Nimbleplay", null, null, "en", true, hashMapOf(Pair("primary", "#123456")))
            )
        )

        // If the activity was launched by the login redirect, its data URL carries the result that
        // completes a pending login future.
        web3Auth.setResultUrl(intent?.data)
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener() { task ->
            onFcmTokenFetched(task)
        };

        CompoundButtonCompat.setButtonTintList(
            binding.selectCheckBox, ColorStateList.valueOf(
                ContextCompat.getColor(applicationContext, R.color.white)
            )
        )
        val privacyPolicyText = "I have reviewed and agree to Nimbleplay’s Privacy Policy"
        val spannableText = SpannableString(privacyPolicyText)
        // The span covers the last 14 characters, which are exactly "Privacy Policy", so only
        // those words become the clickable link.
        spannableText.setSpan(
            PrivacyLinkSpan(this),
            spannableText.length - 14,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannableText
        // LinkMovementMethod is needed for taps on the span to reach PrivacyLinkSpan, and the
        // transparent highlight hides the tap colour.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.highlightColor = Color.TRANSPARENT

    }

    /**
     * The login redirect returns here when the activity is already running, and its URL is handed
     * to Web3Auth so the login future can complete.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        web3Auth.setResultUrl(intent?.data)
    }

    /**
     * Acts as the gate for every login button: if the box is unchecked it shows a toast and
     * returns false, and the caller then does nothing.
     */
    fun isPrivacyPolicyAccepted(): Boolean {
        if (binding.selectCheckBox.isChecked()) {
            return true;
        }
        NetworkUtils.showToast(
            this,
            "Please accept our Privacy Policy to continue signup/signin"
        );
        return false;
    }

    /**
     * Starts the Web3Auth login for the recorded provider only when a network is available;
     * without one it returns silently.
     */
    private fun startWeb3Login() {
        try {
            if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                // The local copy fixes the provider value at the moment the login starts.
                val selectedLoginProvider = selectedLoginProvider
                val loginCompletableFuture: CompletableFuture<Web3AuthResponse> =
                    web3Auth.login(LoginParams(loginProvider = selectedLoginProvider))
                // A null error means success, so the response is passed to handleWeb3AuthResponse.
                // Otherwise the error's message, or a fallback text, is shown as a toast on the UI
                // thread.
                loginCompletableFuture.whenComplete { loginResponse: Web3AuthResponse?, error: Throwable? ->
                    if (error == null) {
                        handleWeb3AuthResponse(loginResponse!!)
                    } else {
                        runOnUiThread {
                            NetworkUtils.showToast(this, error.localizedMessage ?: "Sign in failed, please try again")
                        }
                    }
                }
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

}
