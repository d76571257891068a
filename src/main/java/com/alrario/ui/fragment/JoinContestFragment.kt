/*
 * Shows the detail screen for one contest pool of a match and runs the flow for joining it.
 * onCreateView reads the pool and match from the arguments, fills the header and loads the
 * winnings tab. The winnings and leaderboard tabs replace each other in one child container. Click
 * listeners built with this fragment and an index call back into the public methods here:
 * joinContest picks a dialog or a team fetch, joinPool posts the join, and success or error
 * dialogs follow. Every dialog shows the loading overlay on relativeRoot when it opens, and every
 * dismiss method hides it, so keep the two paired.
 */
package com.alrario.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.model.pool.PoolsModelNew
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew
import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket
import com.alrario.ui.fragment.teammangment.football.CreateTeamFragmentFootball

import app.ui.callbacks.BaseFragmentClickListener
import app.ui.callbacks.ContestJoinClickListener
import app.ui.callbacks.JoinContestActionListener
import app.ui.callbacks.JoinContestCallback
import app.ui.callbacks.JoinContestDialogListener
import app.ui.callbacks.JoinContestNavListener
import app.ui.callbacks.JoinContestWalletListener
import app.core.ApiRequests
import app.core.ResponseHandler
import app.databinding.ContestDetailBinding
import events.BalanceUpdateEvent
import loading.LoadingUtils
import utils.NetworkUtils

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Keeps the pool and match read from the arguments; joinContest and the header setup dereference
 * matchModel with !!, so they need it set.
 */
class JoinContestFragment : BaseFragment() {
    private lateinit var binding: ContestDetailBinding
    /**
     * Set in onCreateView from the MATCH_MODEL argument and passed on to the tab fragments and the
     * team builders.
     */
    var matchModel: MatchesModelNew? = null
    /**
     * Set from the pool_model argument; while it is null the header and the winnings tab are not
     * set up.
     */
    var poolsModel: PoolsModelNew? = null
    var teamList : ArrayList<MyTeamsPlayerModelNew> = ArrayList()


    /**
     * Opens the cricket team builder only when sportName is exactly "CRICKET"; any other value, or
     * a null matchModel, opens the football builder. Either one is added over frame_full on the
     * parent manager, not replaced, and is put on the back stack, so pressing back returns here.
     */
    fun openCreateTeam() {
        if (matchModel?.sportName == "CRICKET"){
            val createTeamFragmentCricket = CreateTeamFragmentCricket()
            val bundle = Bundle()
            bundle.putSerializable("MATCH_MODEL", matchModel)
            bundle.putString("type", "NEW")
            bundle.putInt("is_from", 2)
            createTeamFragmentCricket.arguments = bundle
            parentFragmentManager.beginTransaction()
                .add(R.id.frame_full, createTeamFragmentCricket, "CreateTeamFragmentCricket")
                .addToBackStack(null).commit()
        }else{
            val createTeamFragmentFootball = CreateTeamFragmentFootball()
            val bundle = Bundle()
            bundle.putSerializable("MATCH_MODEL", matchModel)
            bundle.putString("type", "NEW")
            bundle.putInt("is_from", 2)
            createTeamFragmentFootball.arguments = bundle
            parentFragmentManager.beginTransaction()
                .add(R.id.frame_full, createTeamFragmentFootball, "CreateTeamFragmentFootball")
                .addToBackStack(null).commit()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The layout is inflated through data binding; binding must be set before any dialog or
        // tab method touches binding.relativeRoot or the tab views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_contest, container, false)


        // Any !! that meets a null, such as a missing pool limit, currency name or match status,
        // throws. The exception is printed and the rest of the header stays unset, while the
        // listeners below are still attached.
        try{
            poolsModel = requireArguments().getSerializableCompat("pool_model", PoolsModelNew::class.java)
            matchModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)

            if (poolsModel != null){
                // Free places are the pool maximum minus the teams already joined; for a maximum
                // of 100 with 37 joined this gives 63, and it goes negative if the joined count is
                // above the maximum.
                val availableSlots = poolsModel!!.poolSizeLimit!!.maximum!! -  poolsModel!!.teamsJoinedCount!!
                val dropCurrency = poolsModel!!.currencyInfo?.currencyName!!.uppercase()

                // The check is case-sensitive and matches only the start of statusStr; a match
                // status beginning with "Live" gets a green bold "Live" label, and any other
                // status shows the countdown from getTimeLeft.
                if (matchModel!!.statusStr!!.startsWith("Live")){
                    binding.txtMatchTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
                    binding.txtMatchTime.text = "Live"
                    binding.txtMatchTime.textSize = 14f
                    binding.txtMatchTime.typeface = Typeface.DEFAULT_BOLD
                }else{
                    binding.txtMatchTime.text = getTimeLeft(matchModel!!)
                }

                binding.txtTitle.text = matchModel?.shortTitle
                binding.txtEntry.text = poolsModel!!.entryFee.toString()

                // The prize shown is the joined count times the entry fee, formatted to two
                // decimals in the default locale and followed by the upper-cased currency name.
                binding.txtPoolPrize.text = String.format("%.2f", (poolsModel?.teamsJoinedCount!! * poolsModel?.entryFee!!)) +  " $dropCurrency"
                binding.txtTotalSpots.text = "${poolsModel?.poolSizeLimit?.maximum} spots"

                // Zero or a negative count both print "0 spots left", so an overfull pool never
                // shows a negative number.
                if (availableSlots > 0){
                    binding.txtSpotsLeft.text = "$availableSlots spots left"
                }else{
                    binding.txtSpotsLeft.text = "0 spots left"
                }

                // The bar's maximum is the pool limit and its progress is the joined count, so the
                // fill shows how full the pool is.
                binding.contestBar.max = poolsModel?.poolSizeLimit?.maximum!!
                binding.contestBar.progress = poolsModel?.teamsJoinedCount!!

                // Only the exact name "MATIC" gets the MATIC icon; any other currency shows the
                // USDC icon on both image views.
                if (poolsModel?.currencyInfo!!.currencyName == "MATIC"){
                    binding.imgCurrency.setImageResource(R.drawable.ic_matic_icon)
                    binding.imgCurrency2.setImageResource(R.drawable.ic_matic_icon)
                }else{
                    binding.imgCurrency.setImageResource(R.drawable.ic_usdc_icon)
                    binding.imgCurrency2.setImageResource(R.drawable.ic_usdc_icon)
                }
                // With no winner percentages the whole row is hidden; otherwise it shows the rank1
                // value and the winner count.
                if (poolsModel?.winnersPercentages == null){
                    binding.relativePercentage.visibility = View.GONE
                }else{
                    binding.relativePercentage.visibility = View.VISIBLE
                    binding.txtPercentage.text = poolsModel?.winnersPercentages?.rank1
                    binding.txtNoWinner.text = "No. of Winners: " + poolsModel?.winnersCount

                }

                // The winnings tab is loaded by default, but only when the header setup got this
                // far without throwing.
                showWinnings()
            }

        }catch (ex: Exception){
            ex.printStackTrace()
        }

        // Each listener gets this fragment and an index that picks its action. These calls sit
        // outside the try, so the buttons work even when the header setup failed.
        binding.linerBack.setOnClickListener(JoinContestNavListener(this, 0))

        binding.linerWallet.setOnClickListener(JoinContestWalletListener(this, 0))

        binding.linerBoard.setOnClickListener(JoinContestNavListener(this, 1))

        binding.linerWinnings.setOnClickListener(JoinContestWalletListener(this, 1))

        binding.txtJoin.setOnClickListener(JoinContestNavListener(this, 2))



        return binding.root
    }


    /**
     * Branches on getMatchState for the current match. State 2 may start a team fetch, state 1
     * shows the match-started dialog, and any other state shows a generic error toast.
     */
    fun joinContest() {
        when (getMatchState(matchModel!!)) {
            2 -> {
                // Reads the "token_transfer" value from the "appdata" preferences; a missing key
                // gives an empty string.
                val token = requireContext()?.let {
                    it.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString(
                        "token_transfer",
                        ""
                    ).toString()
                } ?: ""
                // Any value that is non-empty and not "0.0" blocks the team fetch and shows a
                // transfer message instead; an empty value or "0.0" goes on to fetch teams.
                if (token.isNotEmpty() && token != "0.0"){
                    LoadingUtils.with(context).show(binding.relativeRoot)
                    val dialog = Dialog(requireActivity(), R.style.CustomDialog)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_match_started)
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.window!!.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    val linearJoinOtherMatch = dialog.findViewById<LinearLayout>(R.id.linearJoinOtherMatch)
                    val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)
                    val txtJoinOtherMatch = dialog.findViewById<TextView>(R.id.txtJoinOtherMatch)

                    // Reuses the match-started layout, but its message and button text are
                    // replaced with the transfer strings.
                    txtMessage.text = resources.getString(R.string.dg_transfer_msg)
                    txtJoinOtherMatch.text = resources.getString(R.string.dg_transfer_btn)

                    linearJoinOtherMatch.setOnClickListener(JoinContestActionListener(this, dialog, 2))

                    dialog.show()
                }else{
                    // When there is no network, nothing happens and no message is shown.
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        val obj = JSONObject()
                        // Requests the user's teams for this match, for example
                        // "teams/cricket/42/my-teams?user=7" for sport cricket, match 42 and user
                        // 7; JoinContestCallback receives the result together with this fragment.
                        ApiRequests.getCached(requireActivity(), "teams/" + matchModel?.sport + "/" + matchModel?.id + "/my-teams?user=" + NetworkUtils.getUser(requireContext()).id,obj, true,JoinContestCallback(this))
                    }
                }
            }

            1 -> {
                // The overlay shown here stays up until the dialog's listener calls one of the
                // dismiss methods.
                LoadingUtils.with(context).show(binding.relativeRoot)
                val dialog = Dialog(requireActivity(), R.style.CustomDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_match_started)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.window!!.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                val linearJoinOtherMatch = dialog.findViewById<LinearLayout>(R.id.linearJoinOtherMatch)

                linearJoinOtherMatch.setOnClickListener(JoinContestDialogListener(this, dialog, 1))
                dialog.show()
            }

            else -> {
                // Reached for every state other than 1 and 2.
                NetworkUtils.showToast(requireContext(), resources.getString(R.string.something_went_wrong))
            }

        }

    }



    /**
     * Asks the user to confirm joining with the given team. The dialog cannot be cancelled, so
     * only its close button (action index 4) or its confirm button, which is given the team id,
     * can end it and hide the overlay.
     */
    fun showJoinDialog(message: String, team: String) {
        LoadingUtils.with(context).show(binding.relativeRoot)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.contest_join_dialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val rel_close = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val txt_confirm = dialog.findViewById<TextView>(R.id.txt_Confirm)
        val txtValue = dialog.findViewById<TextView>(R.id.txt_value)
        val imgCurrency = dialog.findViewById<ImageView>(R.id.imgCurrency)

        // On a null currency name the safe call yields null, and equals against "MATIC" is false,
        // so the USDC icon is shown.
        if (this.poolsModel?.currencyInfo?.currencyName.equals("MATIC")){
            imgCurrency.setImageResource(R.drawable.ic_matic_icon)
        }else{
            imgCurrency.setImageResource(R.drawable.ic_usdc_icon)
        }

        txtValue.text = message

        rel_close.setOnClickListener(JoinContestActionListener(this, dialog, 4))

        txt_confirm.setOnClickListener(BaseFragmentClickListener(this, dialog, team, 0))

        dialog.show()
    }

    /**
     * Hides the overlay together with the dialog.
     */
    fun dismissDialog(dialog: Dialog) {
        LoadingUtils.hide(binding.relativeRoot)
        dialog.dismiss()
    }

    /**
     * Sends the join request for this pool with the team id, the user id and the stored
     * private_key value. The pool path is built from the match sport, the match id and the pool
     * pid.
     */
    private fun joinPool(team: String) {
        val obj = JSONObject()
        obj.put("team", team)
        obj.put("user", NetworkUtils.getUser((requireContext())).id)

        val encrypt = requireActivity()?.let {
            it.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("private_key", "").toString()
        }

        // An empty string is sent when nothing is stored.
        obj.put("userKey", encrypt ?: "")

        // postWithLongRetry drives the handler below: onStart refreshes the main activity,
        // onSuccess handles the reply, and onError shows the error dialog.
        ApiRequests.postWithLongRetry(requireContext(), "pools/" + matchModel?.sport + "/" + matchModel?.id + "/" + poolsModel?.pid + "/join", obj,
            object : ResponseHandler{
                override fun onSuccess(response: JSONObject) {
                    try {
                        // Only a status of exactly "SUCCESS" acts; any other status in a
                        // successful reply does nothing visible.
                        if (response.optString("status") == "SUCCESS") {
                            showSuccessDialog(response.getString("response"))

                            // The contest home is looked up by tag; if it is not found, the safe
                            // calls skip all three reloads, which run with false as their
                            // argument.
                            val contestHomeFragmentNew =
                                parentFragmentManager?.findFragmentByTag("ContestHomeFragmentNew")
                            (contestHomeFragmentNew as ContestHomeFragmentNew?)?.getContestsFragment()?.loadContests(false)
                            (contestHomeFragmentNew as ContestHomeFragmentNew?)?.getMyContestFragment()?.fetchJoinedContests(false)
                            (contestHomeFragmentNew as ContestHomeFragmentNew?)?.getMyTeamFragment()?.loadMyTeams(false)

                            // The cast needs the host to be MainActivity; any other host throws,
                            // and the exception is caught and printed after the success dialog is
                            // already shown.
                            val mainActivity = attachedActivity as MainActivity
                            mainActivity.fetchUserData()
                        }

                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }
                }

                override fun onStart() {
                    refreshMainActivity()
                }

                override fun onError(message: String?) {
                    // The same team id is passed on, so a "Try again" button can resend the
                    // identical join.
                    showErrorDialog(message, team)
                }
            })
    }

    /**
     * Shows the server's success text; its close button uses action index 1 and its continue
     * button uses dialog index 2.
     */
    private fun showSuccessDialog(message: String) {
        LoadingUtils.with(context).show(binding.relativeRoot)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_succes)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val rel_close = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val txt_continue = dialog.findViewById<TextView>(R.id.txt_continue)
        val txt_message = dialog.findViewById<TextView>(R.id.txt_message)
        txt_message.text = message
       rel_close.setOnClickListener(JoinContestActionListener(this, dialog, 1))

        txt_continue.setOnClickListener(JoinContestDialogListener(this, dialog, 2))

        dialog.show()
    }

    /**
     * Picks the button label from an exact match of the server message. That label later decides
     * what dismissAndHandleError does, so a label changed here must also change there.
     */
    fun showErrorDialog(message: String?, teamId: String) {
        LoadingUtils.with(context).show(binding.relativeRoot)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_warning_error)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val txt_message = dialog.findViewById<TextView>(R.id.txt_message)
        val rel_close = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val txt_add_balance = dialog.findViewById<TextView>(R.id.txtAddBalance)

        // Messages are compared in full and case-sensitively; a null or unknown message falls to
        // the else branch and gets "Okay".
        when(message){
            ("Your balance is insufficient to participate in the pool.") -> {
                txt_message.text = message
                txt_add_balance.text = "Add balance"
            }

            ("You've already joined this pool with your current team. Please join new pool.") -> {
                txt_message.text = message
                txt_add_balance.text = "Okay"
            }

            ("Internal Server Error") -> {
                txt_message.text = message
                txt_add_balance.text = "Try again"
            }

            ("Got error on blockchain network, try again!") -> {
                txt_message.text = message
                txt_add_balance.text = "Try again"
            }

            ("You've already joined this pool with your current team. Create a new team to join.") -> {
                txt_message.text = message
                txt_add_balance.text = "Create team"
            }
            else -> {
                txt_message.text = message
                txt_add_balance.text = "Okay"
            }
        }


        rel_close.setOnClickListener(JoinContestActionListener(this, dialog, 3))

        // The button and the team id are handed over so the handler can read the label and retry
        // with the same team.
        txt_add_balance.setOnClickListener(ContestJoinClickListener(this, dialog, txt_add_balance, teamId, 0))

        dialog.show()

    }

    /**
     * Tells the user the team has already joined; close uses action index 0 and the create-team
     * row uses dialog index 0.
     */
    fun showTeamAlreadyJoinedDialog() {
        LoadingUtils.with(context).show(binding.relativeRoot)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_warning)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val txt_message = dialog.findViewById<TextView>(R.id.txt_message)
        val rel_close = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val liner_createTeam = dialog.findViewById<LinearLayout>(R.id.liner_createTeam)
        val txt_create_team = dialog.findViewById<TextView>(R.id.txt_create_team)
        txt_create_team.text = "Create new team"

        txt_message.text = "Team already joined"

        rel_close.setOnClickListener(JoinContestActionListener(this, dialog, 0))

        liner_createTeam.setOnClickListener(JoinContestDialogListener(this, dialog, 0))

        dialog.show()

    }

    /**
     * Ends the error dialog and hides the overlay without any further action.
     */
    fun dismissErrorDialog(dialog: Dialog) {
        LoadingUtils.hide(binding.relativeRoot)
        dialog.dismiss()
    }

    // The action depends on the label chosen for the error shown in the dialog
    fun dismissAndHandleError(dialog: Dialog, button: TextView, teamId: String) {
        // "Okay" matches none of the checks below, so that label only closes the dialog. "Try
        // again" resends at once without the network check that dismissAndRetryJoin makes.
        LoadingUtils.hide(binding.relativeRoot)
        dialog.dismiss()
        if (button.text == "Add balance") {
            addFragment(WalletFragmentNew(), "WalletFragment")
        }
        if (button.text == "Create team") {
            openCreateTeam()
        }
        if (button.text == "Try again") {
            joinPool(teamId)
        }
    }

    /**
     * Closes the dialog and opens the team builder for the current sport.
     */
    fun dismissAndCreateTeam(dialog: Dialog) {
        LoadingUtils.hide(binding.relativeRoot)
        dialog.dismiss()
        openCreateTeam()
    }

    /**
     * Closes the dialog and adds the wallet screen.
     */
    fun dismissAndOpenWallet(dialog: Dialog) {
        LoadingUtils.hide(binding.relativeRoot)
        dialog.dismiss()
        addFragment(WalletFragmentNew(), "WalletFragment")

    }

    /**
     * Resends the join only when a network is available; otherwise the dialog just closes.
     */
    fun dismissAndRetryJoin(dialog: Dialog, team: String) {
        LoadingUtils.hide(binding.relativeRoot)
        dialog.dismiss()
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            joinPool(team)
        }

    }

    /**
     * Pops two back-stack entries. popBackStack is asynchronous, so the lookups below still see
     * the current fragments. It then reloads HomeFragment if present, else UpComingFragment; if
     * neither is found, nothing is reloaded.
     */
    fun dismissAndReturnHome(dialog: Dialog) {
        LoadingUtils.hide(binding.relativeRoot)

        dialog.dismiss()
        parentFragmentManager.popBackStack()
        parentFragmentManager.popBackStack()
        val homeFragment = parentFragmentManager.findFragmentByTag("HomeFragment")

        if (homeFragment != null) (homeFragment as HomeFragment).loadMatches(true, 1) else{
           var upcomingFragment = parentFragmentManager.findFragmentByTag("UpComingFragment")
           if (upcomingFragment != null) (upcomingFragment as UpComingFragment).fetchUpcomingMatches(false)
        }

    }

    /**
     * Pops one entry and switches the contest home, if found by tag, to its My Contests tab.
     */
    fun dismissAndPopToContest(dialog: Dialog) {
        LoadingUtils.hide(binding.relativeRoot)
        dialog.dismiss()
        parentFragmentManager.popBackStack()
        val contestHomeFragmentNew = parentFragmentManager?.findFragmentByTag("ContestHomeFragmentNew")
        (contestHomeFragmentNew as ContestHomeFragmentNew?)?.showMyContestTab()
    }

    fun dismissWarningDialog(dialog: Dialog) {
        LoadingUtils.hide(binding.relativeRoot)
        dialog.dismiss()
    }

    fun dismissJoinDialog(dialog: Dialog) {
        LoadingUtils.hide(binding.relativeRoot)
        dialog.dismiss()
    }

    /**
     * Clears both tab backgrounds, highlights winnings, and replaces frame_join_contest in the
     * child manager, so only one tab fragment lives there at a time. The pool, the match and type
     * 1 are passed as arguments.
     */
    fun showWinnings() {
        resetBackgroundColors()
        binding.linerWinnings.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_winnings)
        val transactionFragment = WinningsFragment()
        val arguments = Bundle()
        arguments.putSerializable("pool_model", poolsModel)
        arguments.putSerializable("MATCH_MODEL", matchModel)
        arguments.putInt("type", 1)
        transactionFragment.arguments = arguments

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_join_contest, transactionFragment, "WinningsFragment")
            .commit()
    }

    /**
     * Does the same as showWinnings but for the leaderboard tab; the shared container means it
     * replaces whichever tab was shown.
     */
    fun showLeaderBoard() {
        resetBackgroundColors()
        binding.linerBoard.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_winnings)
        val transactionFragment = LeaderBoardFragment()
        val arguments = Bundle()
        arguments.putSerializable("pool_model", poolsModel)
        arguments.putSerializable("MATCH_MODEL", matchModel)
        arguments.putInt("type", 1)
        transactionFragment.arguments = arguments

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_join_contest, transactionFragment, "LeaderBoardFragment")
            .commit()
    }

    /**
     * Must run before a tab is highlighted, or both tabs would stay highlighted.
     */
    private fun resetBackgroundColors() {
        binding.linerBoard.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.new_bg_color
            )
        )
        binding.linerWinnings.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.new_bg_color
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Registration is paired with onStop so the fragment is registered once per start; EventBus
     * throws if the same subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent){

    }

}
