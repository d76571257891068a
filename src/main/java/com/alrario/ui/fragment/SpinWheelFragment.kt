/*
 * Runs a once-a-day prize wheel screen. On creation it loads the stored user and, if logged in,
 * refreshes that user from the server to decide whether to show a countdown to the next allowed
 * spin or the spin prompt. A tap on the wheel button first asks the server whether a spin is
 * allowed and only then posts the spin request, whose result drives a two-stage rotation of the
 * wheel image. After the spin, a win or sorry dialog covers the screen over a loading overlay, and
 * companion handlers tear both down. The fragment owns a single MediaPlayer, which is released on
 * pause and destroy.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.alrario.R
import com.alrario.model.User
import com.alrario.ui.activites.MainActivity
import com.google.gson.Gson

import events.BalanceUpdateEvent
import app.databinding.SpinWheelBinding
import app.core.ApiRequests
import app.core.AuthPostRequest
import app.core.CallbackErrorListener
import app.core.JsonSuccessListener
import app.core.RequestManager
import app.core.ResponseHandler
import app.ui.callbacks.SpinAnimationEndListener
import app.ui.callbacks.SpinResultAnimationListener
import app.ui.callbacks.SpinResultCallback
import app.ui.callbacks.SpinWheelCancelListener
import app.ui.callbacks.SpinWheelConfirmListener
import app.ui.callbacks.SpinWheelWalletListener
import utils.ApiConstants
import utils.NetworkUtils
import loading.LoadingUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import java.util.Calendar
import java.util.Date

/**
 * Every view access goes through binding, so any method touching the UI must run after
 * onCreateView has inflated it.
 */
class SpinWheelFragment: BaseFragment() {
    lateinit var binding: SpinWheelBinding
    /**
     * Holds at most one player; stopSound releases it and sets it back to null, so each playSound
     * call creates a fresh instance.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Starts as the locally stored user and is replaced by the server copy in fetchUserData; every
     * request URL reads its username at the moment the request is built.
     */
    var loginModel: User? = null
    private var item = 1


    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Companion handlers take the fragment explicitly, so listener objects can drive the
         * fragment's back navigation and dialog teardown.
         */
        @JvmStatic
        fun onActionClick(fragment: SpinWheelFragment) {
            fragment.requireActivity().onBackPressed()
        }

        @JvmStatic
        fun onDialogCloseClick(fragment: SpinWheelFragment, dialog: Dialog) {
            LoadingUtils.hide(fragment.binding.relativeRoot)
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogClaimClick(fragment: SpinWheelFragment, dialog: Dialog) {
            LoadingUtils.hide(fragment.binding.relativeRoot)
            dialog.dismiss()
            MainActivity.getInstance()?.onBackPressed()
        }

        @JvmStatic
        fun onDialogCancelClick(fragment: SpinWheelFragment, dialog: Dialog) {
            LoadingUtils.hide(fragment.binding.relativeRoot)
            dialog.dismiss()
            MainActivity.getInstance()?.onBackPressed()
        }

        @JvmStatic
        fun onDialogConfirmClick(fragment: SpinWheelFragment, dialog: Dialog) {
            LoadingUtils.hide(fragment.binding.relativeRoot)
            dialog.dismiss()
            MainActivity.getInstance()?.onBackPressed()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.contest_card_color)
        binding=DataBindingUtil.inflate<SpinWheelBinding>(inflater,
            R.layout.fragment_spin_wheel,container,false)
        // The same listener type serves both views and is told apart only by its second argument,
        // 0 for the wallet row and 1 for the back row.
        binding.linerWallet.setOnClickListener(SpinWheelWalletListener(this, 0))
        binding.linerBack.setOnClickListener(SpinWheelWalletListener(this, 1))
        binding.imgButton.setOnClickListener {
            // Ask the server whether a spin is allowed before spinning
            val jsonBody = JSONObject()
            val url = "users/spin/check?username=${loginModel?.username}"
            // Only an exact SUCCESS status together with this exact message text leads to
            // requestSpin; any other message is shown as a toast. A non-SUCCESS status shows
            // nothing, and a missing key throws a JSONException that is caught and printed.
            ApiRequests.getCached(requireContext(),url, jsonBody, false, object : ResponseHandler {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: JSONObject) {
                    try {
                        val status = response.getString("status")
                        val message = response.getString("message")

                        if (status == "SUCCESS") {
                            if (message == "You can spin the wheel.") {
                                requestSpin()

                            } else {
                                showToast(message)
                            }
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onStart() {

                }

                override fun onError(errorMessage: String?) {
                    showToast(errorMessage.toString())
                }
            })
        }

        // Swaps the finished countdown back to the spin prompt, which is the same view state
        // fetchUserData sets when no time is left.
        binding.countDown.setOnCountdownEndListener {
            // Show the spin wheel when countdown ends
            binding.countDown.setVisibility(View.GONE)
            binding.spinMessage.setVisibility(View.VISIBLE)
        }

        // loginModel must be set before fetchUserData runs, because that request's URL is built
        // from its username.
        try {
            loginModel = NetworkUtils.getUser(requireContext())
            if (NetworkUtils.isLoggedIn(requireContext())) {
                fetchUserData()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return  binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the countdown timer and releases the player when the fragment is destroyed.
        binding.countDown.stop()
        stopSound()
    }

    override fun onPause() {
        super.onPause()
        // Releasing here means a spin sound cut off by pausing is not resumed; the next playSound
        // creates a new player.
        if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
            stopSound()
        }
    }

    /**
     * Fetches the current user and sets which of the two views is visible from that user's
     * lastSpin time.
     */
    fun fetchUserData() {
        val jsonBody = JSONObject()
        val url = "users?username=${loginModel?.username}"

        ApiRequests.getCached(requireContext(),url,jsonBody, false, object : ResponseHandler {
            override fun onSuccess(response: JSONObject) {
                try {

                    val status = response.optString("status")
                    if (status == "SUCCESS") {
                        val gson = Gson()
                        // The nested response object is mapped onto User with Gson, and the result
                        // replaces loginModel for later requests.
                        val user = gson.fromJson(
                            response.getJSONObject("response").toString(),
                            User::class.java
                        )

                        loginModel = user
                        val calendar = Calendar.getInstance()
                        // lastSpin is in seconds and the next spin is allowed 24 hours later. For
                        // example, a last spin 20 hours ago leaves 4 hours, so timeLeft is
                        // 14,400,000 ms. A null lastSpin throws here, the catch prints it, and
                        // both views keep their current visibility.
                        calendar.timeInMillis = loginModel?.lastSpin!! * 1000  // Convert seconds to milliseconds
                        calendar.add(Calendar.HOUR_OF_DAY, 24)

                        val targetTime = calendar.timeInMillis
                        val currentTime = Date().time

                        val timeLeft = targetTime - currentTime

                        // A zero or negative timeLeft means the 24 hours have passed, so the spin
                        // prompt shows instead of the countdown.
                        if (timeLeft > 0) {
                            binding.countDown.visibility = View.VISIBLE
                            binding.spinMessage.visibility = View.GONE
                            binding.countDown.start(timeLeft)
                        } else {
                            binding.countDown.visibility = View.GONE
                            binding.spinMessage.visibility = View.VISIBLE

                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // refreshMainActivity is called as soon as the request starts, before any response
            // arrives.
            override fun onStart() {
                refreshMainActivity()
            }

            override fun onError(errorMessage: String?) {
                showToast(errorMessage)
            }
        })
    }






    /**
     * Posts the spin for the current username with an empty JSON body. The full URL is BASE_URL
     * plus the relative path, while both listeners receive only the relative path and the value 1.
     */
    fun requestSpin() {
        val jsonBody = JSONObject()
        val context = requireContext()
        val url = "users/spin/${loginModel?.username}"
        val callback = object : ResponseHandler {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(response: JSONObject) {
                try {
                    val status = response.getString("status")
                    if (status == "SUCCESS") {
                        val item = response.getJSONObject("response").getInt("item")
                        startSpinAnimation(item)
                        val contest = response.optJSONObject("data")
                        if (item == 7) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                showSorryDialog()
                            }, 5000)
                        } else if (item in 1..6 && contest != null) {
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = loginModel?.lastSpin!! * 1000  // Convert seconds to milliseconds
                            calendar.add(Calendar.HOUR_OF_DAY, 24)

                            val targetTime = calendar.timeInMillis
                            val currentTime = Date().time

                            val timeLeft = targetTime - currentTime

                            if (timeLeft > 0) {
                                binding.countDown.visibility = View.VISIBLE
                                binding.spinMessage.visibility = View.GONE
                                binding.countDown.start(timeLeft)
                            } else {
                                binding.countDown.visibility = View.GONE
                                binding.spinMessage.visibility = View.VISIBLE

                            }
                            
                            Handler(Looper.getMainLooper()).postDelayed({
                                showWinDialog("You got ${item} matic\nSee your wallet for that")
                            }, 5000)
                        }
                    } else {
                        showToast("response is null")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStart() {

            }

            override fun onError(errorMessage: String?) {
                showToast(errorMessage.toString())


            }
        }
        val fullUrl = ApiConstants.BASE_URL + url
        // SpinResultCallback does what the callback above does and more: it spins to the won amount, and
        // SpinResultAnimationListener then plays the sound, shows the dialog and refreshes the balances.
        val resultCallback = SpinResultCallback(this)
        val request: Request<JSONObject> = AuthPostRequest(
            jsonBody, context, fullUrl,
            JsonSuccessListener(resultCallback, url, 1),
            CallbackErrorListener(resultCallback, context, url, 1)
        )
        // Timeout is 90000 ms with no retry, so one tap sends this POST only once.
        request.setRetryPolicy(DefaultRetryPolicy(90000, 0, 1.0f))
        // The request is only queued here; the result reaches resultCallback asynchronously
        // through the two listeners.
        RequestManager.getInstance(context).addRequest(request)
    }



    /**
     * Rotates the wheel in two stages. The loaded spinrotate animation plays first, and
     * SpinAnimationEndListener receives the second rotation to run after it. The second rotation
     * ends 360 minus result times 60 degrees from its start, so each result step is a 60-degree
     * sector.
     */
    fun startSpinAnimation(result: Int) {
        playSound(R.raw.spinning)
        // Both pivots are 0.5 relative to the view itself, so the wheel turns about its own
        // centre.
        val animation = RotateAnimation(
            0f, 360 - result * 60f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        if (result == 6) {
            animation.duration = (6 - result) * 60.toLong()
        } else {
            // A smaller result means a longer turn and a longer run time. For example, result 2
            // turns 240 degrees over 3000 + 4 × 60 = 3240 ms.
            animation.duration = (3000 + (6 - result) * 60).toLong()
        }
        animation.interpolator = DecelerateInterpolator()
        // fillAfter keeps the wheel at its final angle after the rotation ends, so the landed
        // sector stays visible until stopAnimation clears it.
        animation.fillAfter = true
        binding.imgWheel.setDrawingCacheEnabled(true)
        val rotateAnimation =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.spinrotate) as RotateAnimation



        // Hand over to the result rotation once the initial spin ends
        rotateAnimation.setAnimationListener(SpinAnimationEndListener(this, animation))

        // The listener is given result, so whatever runs when the final rotation ends knows which
        // sector was reached.
        animation.setAnimationListener(SpinResultAnimationListener(this, result))


        // Start the animation
        binding.imgWheel.startAnimation(rotateAnimation)


    }

    @SuppressLint("MissingInflatedId")
    fun showWinDialog(message:String) {
        // The loading overlay on relativeRoot stays up under the dialog until one of the companion
        // handlers hides it.
        LoadingUtils.with(context).show(binding.relativeRoot)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_spin_win)
        // With cancel and outside-touch dismissal both off, the dialog closes only through its two
        // buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!

        // Set dialog width to match parent and height to wrap content
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // A transparent window background means only the layout's own drawing shows around the
        // content.
        window.setBackgroundDrawableResource(android.R.color.transparent)

        val relClose = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val btnYes = dialog.findViewById<LinearLayout>(R.id.liner_createTeam)
        val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)

        // Set text for txt_message
        txtMessage.text = message

        // The win dialog passes 1 to both listeners, where showSorryDialog passes 0 to the same
        // listener types.
        relClose.setOnClickListener(SpinWheelCancelListener(this, dialog, 1))
        btnYes.setOnClickListener(SpinWheelConfirmListener(this, dialog, 1))
        dialog.show()
    }



    @SuppressLint("MissingInflatedId")
    fun showSorryDialog() {
        LoadingUtils.with(context).show(binding.relativeRoot)

        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_spin_sorry)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!

        // Set dialog width and height to match parent
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        window.setBackgroundDrawableResource(android.R.color.transparent)

        val relClose = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val btnYes = dialog.findViewById<LinearLayout>(R.id.liner_createTeam)
        val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)
        txtMessage.text="Sorry, You got 0 matic\nTry back in 24 hour"
        relClose.setOnClickListener(SpinWheelCancelListener(this, dialog, 0))
        btnYes.setOnClickListener(SpinWheelConfirmListener(this, dialog, 0))
        dialog.show()
    }

    /**
     * Always stops and releases any current sound first, so two sounds never overlap.
     */
    fun playSound(resId: Int) {
        // Stop playing the current sound
        stopSound()

        // Create and play the new sound
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(requireContext(), resId)
            mMediaPlayer!!.start()


        } else {
            mMediaPlayer!!.start()

        }
    }

    fun stopAnimation() {
        // Clearing the animation also drops the fillAfter end state, so the wheel returns to its
        // laid-out angle.
        binding.imgWheel.clearAnimation()
    }

    /**
     * Safe to call when nothing is playing; a null player is skipped, and releasing it lets the
     * next playSound start clean.
     */
    fun stopSound() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent) {
    }

}
