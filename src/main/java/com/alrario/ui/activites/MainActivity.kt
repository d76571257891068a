/*
 * Hosts the bottom-tab screen, where five tab layouts swap fragments into frameMain. The
 * companion's show*Fragment functions highlight the chosen tab, clear the back stack and replace
 * the fragment. openFrag records the open tab, so a repeated tap on the same tab does not rebuild
 * it. On create the activity loads the stored user and shows Home; when the network is up it
 * requests user info, then the wallet balance 200 ms later. It also shows blocking maintenance and
 * update dialogs over a loading overlay, and checks Play in-app update state on resume once
 * initAppUpdate has run.
 */
package com.alrario.ui.activites

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.clicks.MultiActionClickListener
import app.core.ApiRequests
import app.databinding.MainBaseBinding
import app.handlers.FragmentNavigationClickListener
import app.handlers.InAppUpdateLambda
import app.handlers.InstallStateListener as InstallStateHandler
import app.handlers.MainActivityActionListener
import app.handlers.MainActivityClickListener
import app.handlers.TaskSuccessListener
import app.handlers.UserInfoCallback
import app.handlers.WalletBalanceCallback
import app.install.InstallStateListener
import com.alrario.R
import com.alrario.model.User
import com.alrario.ui.fragment.CompletedDetailFragmentNew
import com.alrario.ui.fragment.HomeFragment
import com.alrario.ui.fragment.MatchFragmentNew
import com.alrario.ui.fragment.ProfileFragment
import com.alrario.ui.fragment.SpinWheelFragment
import com.alrario.ui.fragment.WalletFragmentNew
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import loading.LoadingUtils
import utils.NetworkUtils
import org.json.JSONObject

class MainActivity : AppCompatActivity() {
    private lateinit var binding: MainBaseBinding
    /**
     * Read from NetworkUtils.getUser in onCreate. Its username goes into both request paths, and
     * its message fields fill the dialogs. If it is null, Kotlin string interpolation puts the
     * text null into the path.
     */
    var loginModel: User? = null

    /**
     * Tab codes used by the companion: 1 home, 2 match, 3 wallet, 4 spin wheel, 5 profile. It
     * starts at 1 because onCreate shows Home directly.
     */
    private var openFrag = 1
    /**
     * This class only assigns it, with a fixed 27 in onCreate.
     */
    var currentVersionCode: Int = 0

    /**
     * Set by Home's wallet view; nothing reads it.
     */
    var contestType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the statusBarColor assignment below to
        // take effect.
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = ContextCompat.getColor(this, R.color.new_bg_color)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // If any step in here throws, the exception is printed and setup continues, so the tab
        // click listeners below are still attached.
        try {
            // Publishes this instance through the companion's getInstance.
            mainActivity = this
            loginModel = NetworkUtils.getUser(this)

            // get the current version code of the app
            currentVersionCode = 27
            // Home is shown before any network call, so the screen has content even offline.
            showHome()
            // When offline, no user or balance request is made at startup.
            if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                fetchUserData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Two listener classes are each built with this activity and an index. The action listener
        // gets 0, 1 and 2 here, plus 3 for the snackbar action. The click listener gets 0 and 1.
        binding.homeLayout.setOnClickListener(MainActivityActionListener(this, 0))
        binding.matchLayout.setOnClickListener(MainActivityClickListener(this, 0))
        binding.walletLayout.setOnClickListener(MainActivityActionListener(this, 1))
        binding.rewardLayout.setOnClickListener(MainActivityClickListener(this, 1))
        binding.profileLayout.setOnClickListener(MainActivityActionListener(this, 2))
    }

    /**
     * Sends the cached user-info request first. It then posts the balance request on the main
     * looper 200 ms later, so the two requests are not started together.
     */
    fun fetchUserData() {
        val jsonObject = JSONObject()
        ApiRequests.getCached(this,"users?username=${loginModel?.username}",jsonObject,false,UserInfoCallback(this))

        Handler(Looper.getMainLooper()).postDelayed({
            fetchBalance(this)
        }, 200)
    }


    /**
     * The transaction is committed without addToBackStack, so a tab switch adds no back-stack
     * entry. Back navigation relies on showHome and the checks in onBackPressed instead.
     */
    fun replaceFragment(fragment: Fragment, tag: String) {

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        transaction.replace(R.id.frameMain, fragment, tag).commit()
    }


    /**
     * Clears every key in the appdata preferences, not only login data, then opens sign-in and
     * finishes this activity.
     */
    fun logout() {
        val sharedPreferences = applicationContext
            .getSharedPreferences("appdata", Context.MODE_PRIVATE)
        sharedPreferences.edit().clear().apply()

        startActivity(Intent(this, SingInActivity::class.java))
        finish()
    }

    /**
     * Request code compared in onActivityResult to recognise the update flow's result.
     */
    var updateRequestCode: Int = 1001

    /**
     * Does not touch openFrag. Its callers (onCreate with the initial 1, showHomeFragment and
     * onBackPressed) leave it at 1.
     */
    fun showHome() {
        highlightTab(binding.homeIcon, binding.homeText)

        clearBackStack()
        replaceFragment(HomeFragment(), "HomeFragment")
    }


    // Checks that the update is not stalled during 'onResume()'.
    // However, you should execute this check at all entry points into the app.
    override fun onResume() {
        super.onResume()

        // appUpdateManager is assigned only by initAppUpdate. Until that runs, the isInitialized
        // guard skips this check instead of throwing.
        if (NetworkUtils.isNetworkAvailable(applicationContext) && ::appUpdateManager.isInitialized) {
            appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    // 11: the update has been downloaded
                    if (appUpdateInfo.installStatus() == 11) {
                        showUpdateDownloadedSnackbar()
                    }
                }
        }
    }

    // Displays the snackbar notification and call to action.
    fun showUpdateDownloadedSnackbar() {
        // The snackbar is indefinite, so it stays on activity_main_layout until its RESTART
        // action, handled by action listener index 3, is used.
        val snackbar: Snackbar = Snackbar.make(this.findViewById(R.id.activity_main_layout),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("RESTART", MainActivityActionListener(this, 3))
        snackbar.setActionTextColor(this.resources.getColor(R.color.white))
        snackbar.show()
    }

    /**
     * Built once with this activity when the activity object is constructed, before onCreate runs.
     */
    val listener: InstallStateListener = InstallStateHandler(this)
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * First paints all five icons and labels in the unselected colour, then recolours only the
     * given pair. Passing a matching icon and label from binding leaves exactly one tab
     * highlighted.
     */
    fun highlightTab(selectedIcon: ImageView, selectedText: TextView) {
        var selectedColor = ContextCompat.getColor(this, R.color.bottom_icon_color)
        binding.homeIcon.setColorFilter(selectedColor)
        binding.rewardIcon.setColorFilter(selectedColor)
        binding.matchIcon.setColorFilter(selectedColor)
        binding.profileIcon.setColorFilter(selectedColor)
        binding.walletIcon.setColorFilter(selectedColor)
        binding.homeText.setTextColor(selectedColor)
        binding.rewardText.setTextColor(selectedColor)
        binding.matchText.setTextColor(selectedColor)
        binding.profileText.setTextColor(selectedColor)
        binding.walletText.setTextColor(selectedColor)

        selectedColor = ContextCompat.getColor(this, R.color.bottom_icon_color_selected)
        selectedIcon.setColorFilter(selectedColor)
        selectedText.setTextColor(selectedColor)
    }


    /**
     * The range end is read once. popBackStack only queues a pop, so with 3 entries three pops are
     * queued and run later.
     */
    fun clearBackStack() {
        val fm = supportFragmentManager
        for (i in 0 until fm.backStackEntryCount) {
            fm.popBackStack()
        }
    }


    /**
     * Shows a full-width, non-cancelable dialog with a transparent background over the loading
     * overlay. Its message comes from the user's maintenance text, and its button uses
     * FragmentNavigationClickListener with index 0.
     */
    fun showMaintenanceDialog() {
        val loadingHelper = LoadingUtils.with(this)
        // The overlay stays until LoadingUtils.hide runs. onExitConfirmed and rateApp do that.
        loadingHelper.show(binding.rootLayout)

        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_maintanence)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Because of setCancelable(false) and setCanceledOnTouchOutside(false), neither Back nor
        // an outside tap closes it.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val linearUpdate: LinearLayout = dialog.findViewById(R.id.linearUpdate)
        val txtMessage: TextView = dialog.findViewById(R.id.txt_message)
        txtMessage.text = loginModel?.maintanenceMessage
        linearUpdate.setOnClickListener(
            FragmentNavigationClickListener(
                this, dialog, 0
            )
        )
        dialog.show()
    }


    /**
     * Built the same way as the maintenance dialog, but uses the update layout and message. Its
     * button gets MultiActionClickListener with index 1.
     */
    fun showUpdateDialog() {
        val loadingHelper = LoadingUtils.with(this)
        loadingHelper.show(binding.rootLayout)

        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_update)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val linearUpdate: LinearLayout = dialog.findViewById(R.id.linearUpdate)
        val txtMessage: TextView = dialog.findViewById(R.id.txt_message)
        txtMessage.text = loginModel?.updateMessage
        linearUpdate.setOnClickListener(
            MultiActionClickListener(
                this, dialog, 1
            )
        )
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for updateRequestCode shows the toast. A cancelled or failed update
        // result produces no message.
        if (requestCode == updateRequestCode) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this@MainActivity.applicationContext, "Download started",
                    Toast.LENGTH_LONG).show()
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With back-stack entries present, CompletedDetailFragmentNew closes itself only when none
        // of its three child tags is present; otherwise one entry is popped. With an empty stack,
        // any tab other than Home returns to Home, and only Home falls through to the default
        // Back.
        if (supportFragmentManager.backStackEntryCount > 0) {
            val currentFragment =
                supportFragmentManager.findFragmentByTag("CompletedDetailFragmentNew")

            if (currentFragment != null) {
                val completedContestsDetailFragmentNew =
                    supportFragmentManager.findFragmentByTag("CompletedContestsDetailFragmentNew")
                val completedTeamPreviewFragment =
                    supportFragmentManager.findFragmentByTag("CompletedTeamPreviewFragment")
                val completedTeamPreviewFootballFragment =
                    supportFragmentManager.findFragmentByTag("CompletedTeamPreviewFootballFragment")

                if (completedContestsDetailFragmentNew == null && completedTeamPreviewFragment == null && completedTeamPreviewFootballFragment == null) {
                    (currentFragment as CompletedDetailFragmentNew).close()
                } else {
                    supportFragmentManager.popBackStack()
                }
            } else {
                supportFragmentManager.popBackStack()
            }
        } else if (supportFragmentManager.findFragmentByTag("HomeFragment") == null) {
            openFrag = 1
            showHome()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The private setter means only this class can assign it, and only onCreate does.
         */
        var mainActivity: MainActivity? = null
            private set

        @JvmStatic
        fun getInstance(): MainActivity? = mainActivity

        @JvmStatic
        fun onExitConfirmed(_this: MainActivity, dialog: Dialog) {
            LoadingUtils.hide(_this.binding.rootLayout)
            dialog.dismiss()
            _this.finish()

        }

        /**
         * Sends the balance request through getWithRetry with an empty JSON body.
         * WalletBalanceCallback handles the result.
         */
        fun fetchBalance(_this: MainActivity) {
            val jsonObject = JSONObject()
            ApiRequests.getWithRetry(_this,
                "users/get-balance?username=${_this.loginModel?.username}",
                jsonObject,
                WalletBalanceCallback(_this))

        }

        @JvmStatic
        fun showMatchFragment(_this: MainActivity) {
            if (_this.openFrag != 2) {
                _this.highlightTab(_this.binding.matchIcon, _this.binding.matchText)

                _this.clearBackStack()
                _this.replaceFragment(MatchFragmentNew(), "MatchFragmentNew")
            }
            _this.openFrag = 2
        }

        @JvmStatic
        fun showProfileFragment(_this: MainActivity) {
            if (_this.openFrag != 5) {
                _this.highlightTab(_this.binding.profileIcon, _this.binding.profileText)

                _this.clearBackStack()
                _this.replaceFragment(ProfileFragment(), "ProfileFragment")
            }
            _this.openFrag = 5
        }

        @JvmStatic
        fun showHomeFragment(_this: MainActivity) {
            if (_this.openFrag != 1) {
                _this.showHome()
            }
            _this.openFrag = 1
        }


        @JvmStatic
        fun showSpinWheelFragment(_this: MainActivity) {
            if (_this.openFrag != 4) {
                _this.highlightTab(_this.binding.rewardIcon, _this.binding.rewardText)

                _this.clearBackStack()
                _this.replaceFragment(SpinWheelFragment(), "SpinWheelFragment")
            }
            _this.openFrag = 4
        }

        @JvmStatic
        fun rateApp(main: MainActivity, dialog: Dialog) {
            LoadingUtils.hide(main.binding.rootLayout)
            dialog.dismiss()
            val appPackageName = main.packageName
            try {
                main.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (ignored: ActivityNotFoundException) {
                main.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }

            main.finish()
        }

        @JvmStatic
        fun showWalletFragment(_this: MainActivity) {
            if (_this.openFrag != 3) {
                _this.highlightTab(_this.binding.walletIcon, _this.binding.walletText)

                _this.clearBackStack()
                _this.replaceFragment(WalletFragmentNew(), "WalletFragmentNew")
            }
            _this.openFrag = 3
        }

        /**
         * Assigning appUpdateManager here is what enables the update check in onResume. The
         * success listener wraps InAppUpdateLambda with index 0.
         */
        fun initAppUpdate(_this: MainActivity) {
            _this.appUpdateManager = AppUpdateManagerFactory.create(_this.applicationContext)
            val appUpdateInfoTask =
                _this.appUpdateManager.appUpdateInfo
            // Only flexible updates are started here. The result comes back to onActivityResult
            // with updateRequestCode. InAppUpdateLambda also registers the install-state listener.
            appUpdateInfoTask.addOnSuccessListener(TaskSuccessListener(InAppUpdateLambda(_this), 0))

        }

    }


}
