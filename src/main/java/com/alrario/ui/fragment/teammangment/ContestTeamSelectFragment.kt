/*
 * Lets the user pick one of their saved teams for a match and join a pool with it, or start
 * building a new team. onCreateView reads the match and pool models from the arguments, and
 * onResume loads the user's teams into teamList, which the inner adapter renders. Tapping a row
 * sets a single isSelected flag. joinSelectedTeam then checks the match state and a stored
 * transfer token, shows a confirmation dialog with the entry fee, and can lead to joinPool posting
 * the join request. A successful join shows a success dialog and refreshes the contest screens. A
 * failure opens an error dialog whose button label decides the follow-up in onDialogButtonClick,
 * and EventBus registration is held only between onStart and onStop.
 */
package com.alrario.ui.fragment.teammangment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.model.pool.PoolsModelNew
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.fragment.BaseFragment
import com.alrario.ui.fragment.HomeFragment
import com.alrario.ui.fragment.UpComingFragment
import com.alrario.ui.fragment.WalletFragmentNew
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew
import com.alrario.ui.fragment.teammangment.football.CreateTeamFragmentFootball
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import utils.NetworkUtils
import loading.LoadingUtils

import app.databinding.ContestsBaseBinding

import events.BalanceUpdateEvent

import app.core.ApiRequests
import app.core.ResponseHandler

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import app.ui.callbacks.TransactionHistoryClickListener

import app.teams.ContestTeamActionListener
import app.teams.ContestTeamDialogClickListener
import app.teams.ContestTeamPromptClickListener
import app.teams.ContestTeamWalletClickListener
import app.teams.CreateTeamNavigationClickListener
import app.teams.DotsIndicatorClickListener
import app.ui.callbacks.ContestJoinClickListener
import app.ui.callbacks.DialogClickListener

/**
 * Holds the match and pool taken from the arguments and the team list shared by the inner adapter
 * and the companion helpers. The dialogs and helpers all touch binding.rootLayout, so they may run
 * only after onCreateView has set binding.
 */
class ContestTeamSelectFragment : BaseFragment() {
    private lateinit var binding: ContestsBaseBinding
    /**
     * Readable from outside but set only in onCreateView; onNextClicked, joinSelectedTeam and
     * onCreateView force-unwrap it, so it must be present in the arguments under MATCH_MODEL.
     */
    var matchModel: MatchesModelNew? = null
        private set
    /**
     * Supplies the pool id for the join URL and the entry fee shown in the confirmation dialog.
     */
    private var poolmodel: PoolsModelNew? = null
    /**
     * Replaced by a freshly parsed list on every successful loadMyTeams; each item's isSelected
     * flag is what joinSelectedTeam scans to find the chosen team.
     */
    var teamList = ArrayList<MyTeamsPlayerModelNew>()
    /**
     * Opens the team builder for this match, choosing the cricket screen only when sportName is
     * exactly "CRICKET"; any other value, including null, opens the football screen. Both paths
     * pass the same bundle: the match model, type "NEW" and is_from 2.
     */
    fun createTeam() {
        val newFragment: Fragment
        val transaction: FragmentTransaction
        if (matchModel?.sportName == "CRICKET") {
            newFragment = CreateTeamFragmentCricket()
            val mBundle = Bundle()
            mBundle.putSerializable("MATCH_MODEL", matchModel)
            mBundle.putString("type", "NEW")
            mBundle.putInt("is_from", 2)
            newFragment.setArguments(mBundle)
            transaction = parentFragmentManager.beginTransaction()
            // add() rather than replace() keeps this fragment under the builder, and the
            // back-stack entry lets Back pop the builder off again.
            transaction.add(R.id.frame_full, newFragment, "CreateTeamFragmentCricket").addToBackStack(null).commit()
        } else {
            newFragment = CreateTeamFragmentFootball()
            val mBundle = Bundle()
            mBundle.putSerializable("MATCH_MODEL", matchModel)
            mBundle.putString("type", "NEW")
            mBundle.putInt("is_from", 2)
            newFragment.setArguments(mBundle)
            transaction = parentFragmentManager.beginTransaction()
            transaction.add(R.id.frame_full, newFragment, "CreateTeamFragmentFootball").addToBackStack(null).commit()
        }
    }

    /**
     * Gates team creation on the match state: 1 shows the match-started dialog, 2 goes on to the
     * transfer-token check, and any other value shows a generic error toast.
     */
    fun onNextClicked() {
        val matchStatus = getMatchState(matchModel!!)
        when (matchStatus) {
            1 -> {
                showMatchStartedDialog()
            }
            2 -> {
                // orEmpty turns a missing preference into "", so the empty check below also covers
                // an absent key.
                val token = requireContext().getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("token_transfer", "").orEmpty()
                // Both "" and the literal "0.0" count as no token and lead to createTeam; any
                // other stored value, for example "12.5", opens the transfer dialog instead.
                if (token.isEmpty() || token == "0.0") {
                    // Proceed to create team
                    createTeam()
                } else {
                    // Show transfer dialog
                    showTransferDialog()
                }
            }
            else -> {
                NetworkUtils.showToast(requireContext(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Reuses the match-started layout but overwrites its message and button text with the transfer
     * strings. The loading overlay shown first stays up after the dialog closes until one of the
     * companion helpers calls LoadingUtils.hide.
     */
    fun showTransferDialog() {
        LoadingUtils.with(context).show(binding.rootLayout)
        // No title and setCancelable(false), so Back and outside taps do nothing and only the
        // wired buttons can close it. Full width with wrapped height over a transparent window, so
        // only the layout's own background is drawn. The same setup repeats in every dialog in
        // this class.
        val dialog = Dialog(requireActivity(), R.style.CustomDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_match_started)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val linearJoinOtherMatch = dialog.findViewById<LinearLayout>(R.id.linearJoinOtherMatch)
        val txt_message = dialog.findViewById<TextView>(R.id.txt_message)
        val txtJoinOtherMatch = dialog.findViewById<TextView>(R.id.txtJoinOtherMatch)
        txt_message.text = resources.getString(R.string.dg_transfer_msg)
        txtJoinOtherMatch.text = resources.getString(R.string.dg_transfer_btn)

        linearJoinOtherMatch.setOnClickListener(ContestTeamDialogClickListener(this, dialog, 0))
        dialog.show()
    }
    /**
     * Shows the match-started layout with its default text; its single button is the only way out
     * because the dialog is not cancelable.
     */
    fun showMatchStartedDialog() {
        LoadingUtils.with(context).show(binding.rootLayout)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_match_started)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val linearJoinOtherMatch = dialog.findViewById<LinearLayout>(R.id.linearJoinOtherMatch)

        linearJoinOtherMatch.setOnClickListener(ContestTeamPromptClickListener(this, dialog))
        dialog.show()
    }

    /**
     * Picks the action button's label from the exact server message, and onDialogButtonClick later
     * branches on that same label text, so the strings in both places must stay identical. For
     * example, "Internal Server Error" sets "Try again", which later calls joinPool(teamID) again.
     * An unrecognised message sets "Okay", which matches no branch there, so the button only
     * closes the dialog.
     */
    fun showErrorDialog(message: String?, teamID: String) {
        LoadingUtils.with(context).show(binding.rootLayout)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_warning_error)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)
        val relClose = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val txtAddBalance = dialog.findViewById<TextView>(R.id.txtAddBalance)

        // Matching is plain string equality, so any change in the server's wording falls through
        // to the else branch and its "Okay" label.
        when (message) {
            "Your balance is insufficient to participate in the pool." -> {
                txtMessage.text = message
                txtAddBalance.text = "Add balance"
            }
            "You've already joined this pool with your current team. Create a new team to join." -> {
                txtMessage.text = message
                txtAddBalance.text = "Create new team"
            }
            "You've already joined this pool with your current team. Please join new pool." -> {
                txtMessage.text = message
                txtAddBalance.setText("Okay")
            }
            "Internal Server Error" -> {
                txtMessage.text = message
                txtAddBalance.text = "Try again"
            }
            "Got error on blockchain network, try again!" -> {
                txtMessage.text = message
                txtAddBalance.text = "Try again"
            }
            else -> {
                txtMessage.text = message
                txtAddBalance.text = "Okay"
            }
        }

        // Set click listener for close button
        relClose.setOnClickListener(ContestTeamDialogClickListener(this, dialog, 1))

        // Set click listener for Add Balance button
        txtAddBalance.setOnClickListener(ContestJoinClickListener(this, dialog, txtAddBalance, teamID, 1))


        dialog.show()
    }
    /**
     * Shows the server's response text after a successful join. The close and continue buttons
     * share one listener class, told apart by mode 0 or 2.
     */
    fun showSuccessDialog(message: String) {
        LoadingUtils.with(context).show(binding.rootLayout)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_succes)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val relClose = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val txtContinue = dialog.findViewById<TextView>(R.id.txt_continue)
        val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)

        txtMessage.text = message

        // Set click listener for close button
        relClose.setOnClickListener(ContestTeamPromptClickListener(dialog, this, 0))

        // Set click listener for continue button
        txtContinue.setOnClickListener(ContestTeamPromptClickListener(dialog, this, 2))

        dialog.show()
    }

    /**
     * Inflates the layout and fills the header with the time left and the short title. It then
     * wires the create, join, back and wallet actions, using mode numbers to tell apart two uses
     * of the same listener class.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_teamselect, container, false)
        // A missing or wrongly typed argument is caught and logged here, which leaves the model
        // field null.
        try {
            matchModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
            poolmodel = requireArguments().getSerializableCompat("pool_model", PoolsModelNew::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.timeText.text = getTimeLeft(matchModel!!)
        binding.titleText.text = matchModel?.shortTitle

        // createTeamLayout and backLayout share ContestTeamActionListener, distinguished by modes
        // 0 and 1; joinLayout and walletLayout share ContestTeamWalletClickListener the same way.
        binding.createTeamLayout.setOnClickListener(ContestTeamActionListener(this, 0))

        binding.joinLayout.setOnClickListener(ContestTeamWalletClickListener(this, 0))
        // Only the layout manager is attached here; loadMyTeams attaches the adapter once teams
        // arrive.
        binding.contestsList.layoutManager = LinearLayoutManager(attachedActivity)
        binding.backLayout.setOnClickListener(ContestTeamActionListener(this, 1))
        binding.walletLayout.setOnClickListener(ContestTeamWalletClickListener(this, 1))
        return binding.root
    }

    /**
     * Reloads the team list each time the fragment resumes. Without a network the previous list
     * stays on screen unchanged.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            loadMyTeams()
        }
    }

    /**
     * Registration is paired with unregister in onStop, so events arrive only while the fragment
     * is started, and EventBus never sees a double registration, which it rejects.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the join request with the team id, the user id and the userKey stored in the "appdata"
     * preferences. The request goes to pools/{sport}/{matchId}/{poolId}/join. A response whose
     * status is not "SUCCESS" reaches onSuccess but does nothing, while a transport or server
     * error opens the error dialog with the same teamID so it can be retried.
     */
    fun joinPool(teamID: String) {
        val props = JSONObject()
        props.put("team", teamID)
        props.put("user", NetworkUtils.getUser(requireContext()).id)
        props.put("userKey", requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE)
            .getString("private_key", "").toString())
        ApiRequests.postWithLongRetry(requireContext(), "pools/" + matchModel?.sport + "/" + matchModel?.id + "/" + poolmodel?.pid + "/join", props, object : ResponseHandler {
            public override fun onSuccess(response: JSONObject) {
                try {
                    if (response.optString("status") == "SUCCESS") {
                        // The success text shown to the user is the server's "response" field;
                        // getString throws if it is missing, and the catch below swallows that.
                        val message = response.getString("response")
                        showSuccessDialog(message)
                        // The cast assumes MainActivity is the host. Any exception here lands in
                        // the catch below after the success dialog is already showing, and the
                        // refreshes that follow are skipped.
                        val mainActivity = attachedActivity as MainActivity
                        mainActivity.fetchUserData()
                        // Found by tag in the same parent manager. When present, its contest list,
                        // joined contests and team list are reloaded with false passed to each
                        // loader.
                        val contestHomeFragment = parentFragmentManager.findFragmentByTag("ContestHomeFragmentNew") as ContestHomeFragmentNew?
                        if (contestHomeFragment != null) {
                            contestHomeFragment.getContestsFragment()?.loadContests(false)
                            contestHomeFragment.getMyContestFragment()?.fetchJoinedContests(false)
                            contestHomeFragment.getMyTeamFragment()?.loadMyTeams(false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs refreshMainActivity when the request starts, before any response arrives.
            public override fun onStart() {
                refreshMainActivity()
            }

            override fun onError(message: String) {
                showErrorDialog(message, teamID)
            }
        })
    }

    /**
     * Fetches this user's teams for the match through the cached GET with an empty body. The
     * response array is parsed into a new teamList, and each player gets its team copied from
     * teamInfo.team and its captain and vice-captain flags set by pid. The adapter is created only
     * when at least one team came back.
     */
    fun loadMyTeams() {
        val props = JSONObject()
        ApiRequests.getCached(requireContext(), "teams/" + matchModel?.sport + "/" + matchModel?.id + "/my-teams?user=" + NetworkUtils.getUser(requireContext()).id, props, true, object : ResponseHandler {
            override fun onSuccess(response: JSONObject) {
                try {
                    if (response.optString("status") == "SUCCESS") {
                        val type = MyTeamsTypeToken().type
                        // The TypeToken subclass carries the full generic type, so Gson builds
                        // MyTeamsPlayerModelNew items instead of generic maps.
                        teamList = Gson().fromJson<ArrayList<MyTeamsPlayerModelNew>>(response.getJSONArray("response").toString(), type)
                        for (i in 0 until teamList.size) {
                            // selectedPlayers is force-unwrapped; a team with a null list throws,
                            // the catch below logs it, and no adapter is set on that load.
                            for (j in teamList[i].selectedPlayers!!.indices) {
                                teamList[i].selectedPlayers!![j].team = teamList[i].selectedPlayers!![j].teamInfo?.team
                                // For example, if the captain's pid is "p7", only the player whose
                                // pid is "p7" gets isCaption = true. Flags are only ever set to
                                // true, which works because every load produces fresh objects from
                                // Gson.
                                if (teamList[i].captainModel?.pid == teamList[i].selectedPlayers!![j].pid) {
                                    teamList[i].selectedPlayers!![j].isCaption = true
                                }
                                if (teamList[i].viceCaptain?.pid == teamList[i].selectedPlayers!![j].pid) {
                                    teamList[i].selectedPlayers!![j].isViceCaption = true
                                }
                            }
                        }
                        if (teamList.size > 0) {
                            // A new adapter on each load also resets rowItem to -1, so no row
                            // starts highlighted.
                            binding.contestsList.adapter = ContestTeamAdapter()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            public override fun onStart() {
                refreshMainActivity()
            }

            override fun onError(message: String) {
                showToast(message)
            }
        })
    }

    /**
     * Reads the outer teamList directly rather than holding a copy, so getItemCount and binding
     * always reflect the latest list. Selection lives in two places: rowItem and each team's
     * isSelected flag.
     */
    inner class ContestTeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * -1 means no row has been tapped yet.
         */
        private var rowItem = -1
        /**
         * Toggles the tapped row and clears every other row. Tapping row 2 when nothing is
         * selected selects row 2; tapping row 2 again deselects it, leaving nothing selected;
         * tapping row 3 while row 2 is selected moves the selection to row 3. An out-of-range
         * index clears everything, because getOrNull returns null. notifyDataSetChanged rebinds
         * every row so the highlight follows.
         */
        fun setRowItem(rowItem: Int) {
            val wasSelected = teamList.getOrNull(rowItem)?.isSelected == true
            teamList.forEach { it.isSelected = false }
            teamList.getOrNull(rowItem)?.isSelected = !wasSelected
            this.rowItem = rowItem
            notifyDataSetChanged()
        }

        /**
         * Fills one row with the captain and vice-captain, the per-role player counts, the team
         * name and joined status. Styling depends on whether this position is the selected
         * rowItem. Captain and vice-captain names are force-unwrapped, so a team without either
         * throws during binding.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolderTeam = holder as TeamViewHolder
            val teamList_model = teamList[position]
            val captain_model = teamList_model.captainModel
            val cs = TextUtils.split(captain_model!!.pname!!, " ")
            val words: Array<String> = cs
            // Names with two or more words become the first initial plus the second word, so "John
            // Smith Jr" shows as "J Smith"; a single-word name is shown whole.
            if (words.size > 1) {
                viewHolderTeam.captainNameText?.text = words[0].substring(0, 1) + " " + words[1]
            } else {
                viewHolderTeam.captainNameText?.text = teamList_model.captainModel?.pname
            }
            viewHolderTeam.captainTeamText?.text = teamList_model.captainModel?.teamInfo?.shortName
            Glide.with(requireActivity())
                .load(captain_model.image)
                .into(viewHolderTeam.captainImage)
            val vice_model = teamList_model.viceCaptain
            val vs = TextUtils.split(vice_model!!.pname!!, " ")
            val vice_words: Array<String> = vs
            if (vice_words.size > 1) {
                viewHolderTeam.vsCaptainNameText?.text = vice_words[0].substring(0, 1) + " " + vice_words[1]
            } else {
                viewHolderTeam.vsCaptainNameText?.text = teamList_model.viceCaptain?.pname
            }
            viewHolderTeam.viceCaptainTeamText?.text = teamList_model.viceCaptain?.teamInfo?.shortName
            Glide.with(requireActivity())
                .load(vice_model.image)
                .into(viewHolderTeam.viceCaptainImage)
            // category1 to category4 map to the four role columns whose labels are set below per
            // sport.
            viewHolderTeam.wkPlayerText?.text = teamList_model.category1?.count.toString()
            viewHolderTeam.batPlayerText?.text = teamList_model.category2?.count.toString()
            viewHolderTeam.arPlayerText?.text = teamList_model.category3?.count.toString()
            viewHolderTeam.bowlPlayerText?.text = teamList_model.category4?.count.toString()
            viewHolderTeam.teamNameText?.text = teamList_model.tname
            if (teamList_model.isJoinedAnyPool) {
                viewHolderTeam.joinText?.text = "Joined"
            } else {
                viewHolderTeam.joinText?.text = "Not joined"
            }
            viewHolderTeam.selectLayout.setOnClickListener(DotsIndicatorClickListener(this, position, 0))
            // Role labels follow the same rule as createTeam: exactly "CRICKET" gets
            // WK/BAT/AR/BOWL, and every other sport gets GK/DEF/MID/ST.
            if (matchModel?.sportName == "CRICKET") {
                viewHolderTeam.wkText?.setText("WK")
                viewHolderTeam.batText?.text = "BAT"
                viewHolderTeam.allText?.text = "AR"
                viewHolderTeam.bowlText?.text = "BOWL"
            } else {
                viewHolderTeam.wkText?.text = "GK"
                viewHolderTeam.batText?.text = "DEF"
                viewHolderTeam.allText?.text = "MID"
                viewHolderTeam.bowlText?.text = "ST"
            }
            // Only the rowItem row can appear selected, and only while its flag is still true;
            // after a second tap on the same row it is drawn unselected. Every other row bound
            // here has isSelected forced to false, which keeps at most one team flagged for
            // joinSelectedTeam.
            if (rowItem == position) {
                // Reassigning isSelected in each branch keeps the flag equal to what is drawn.
                if (!teamList_model.isSelected) {
                    viewHolderTeam.checkImage.setVisibility(View.GONE)
                    teamList_model.isSelected = false
                    viewHolderTeam.selectLayout.setBackground(ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_team_not_select))
                    viewHolderTeam.editText?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.team_bg))
                    viewHolderTeam.previewText?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.team_bg))
                    viewHolderTeam.previewText?.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.not_selected_text_for_team))
                    viewHolderTeam.editText?.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.not_selected_text_for_team))
                    viewHolderTeam.view1
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.new_bg_color))
                    viewHolderTeam.view2
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.new_bg_color))
                } else {
                    viewHolderTeam.checkImage.setVisibility(View.VISIBLE)
                    teamList_model.isSelected = true
                    viewHolderTeam.selectLayout.setBackground(ContextCompat.getDrawable(requireContext(),
                        R.drawable.bg_team_selected))
                    viewHolderTeam.editText?.setBackground(ContextCompat.getDrawable(requireContext(),
                        R.drawable.team_bg_select))
                    viewHolderTeam.previewText?.setBackground(ContextCompat.getDrawable(requireContext(),
                        R.drawable.team_bg_select))
                    viewHolderTeam.previewText?.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.selected_text_for_team))
                    viewHolderTeam.editText?.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.selected_text_for_team))
                    viewHolderTeam.view1
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_color2))
                    viewHolderTeam.view2
                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.view_color2))
                }
            } else {
                viewHolderTeam.checkImage.setVisibility(View.GONE)
                teamList_model.isSelected = false
                viewHolderTeam.selectLayout.setBackground(ContextCompat.getDrawable(requireContext(),
                    R.drawable.bg_team_not_select))
                viewHolderTeam.editText?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.team_bg))
                viewHolderTeam.previewText?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.team_bg))
                viewHolderTeam.previewText?.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.not_selected_text_for_team))
                viewHolderTeam.editText?.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.not_selected_text_for_team))
                viewHolderTeam.view1
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.new_bg_color))
                viewHolderTeam.view2
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.new_bg_color))
            }
            // Preview and edit both receive the outer fragment, the team and its position. The
            // views are force-unwrapped here, so the row layout must contain txt_preview and
            // txt_edit.
            viewHolderTeam.previewText!!.setOnClickListener(TransactionHistoryClickListener(this@ContestTeamSelectFragment,
                teamList_model,
                position))
            viewHolderTeam.editText!!.setOnClickListener(CreateTeamNavigationClickListener(this@ContestTeamSelectFragment,
                teamList_model,
                position))
        }

        /**
         * Passing the parent with attachToRoot false gives the row the RecyclerView's layout
         * params while leaving attachment to the RecyclerView.
         */
        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val rowItem = LayoutInflater.from(requireActivity())
                .inflate(R.layout.row_item_contest_team, parent, false)
            return TeamViewHolder(rowItem)
        }

        /**
         * Follows the outer field, so reassigning teamList changes the count at the next layout
         * pass.
         */
        override fun getItemCount(): Int {
            return teamList.size
        }

        /**
         * Looks up every row view once when the holder is created, so rebinding on each selection
         * change does no further view lookups.
         */
        inner class TeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The two divider views whose colour onBindViewHolder switches between the selected
             * and unselected palettes.
             */
            val view1: View
            val view2: View
            private var card_select: CardView
            private var liner_main: LinearLayout
            private var txt_edit: TextView? = null
            private var txt_preview: TextView? = null
            private var txtJoinOrNot: TextView? = null
            private var txt_teamName: TextView? = null
            private var txt_captainName: TextView? = null
            private var txt_captainTeam: TextView? = null
            private var txt_Vs_captainName: TextView? = null
            private var txt_ViceCaptainTeam: TextView? = null
            private var img_captian: ImageView
            private var img_ViceCaptain: ImageView
            private var img_check: ImageView
            private var txt_wk_player: TextView? = null
            private var txt_bat_player: TextView? = null
            private var txt_ar_player: TextView? = null
            private var txt_bowl_player: TextView? = null
            private var txtWkText: TextView? = null
            private var txtBatText: TextView? = null
            private var txtAllText: TextView? = null
            private var txtBowlText: TextView? = null
            init {
                view1 = itemView.findViewById(R.id.view1)
                view2 = itemView.findViewById(R.id.view2)
                card_select = itemView.findViewById(R.id.card_select)
                liner_main = itemView.findViewById(R.id.liner_main)
                txt_edit = itemView.findViewById(R.id.txt_edit)
                txt_preview = itemView.findViewById(R.id.txt_preview)
                txtJoinOrNot = itemView.findViewById(R.id.txtJoinNotJoin)
                txt_teamName = itemView.findViewById(R.id.txt_teamName)
                txt_captainName = itemView.findViewById(R.id.txt_captainName)
                txt_captainTeam = itemView.findViewById(R.id.txt_captainTeam)
                txt_Vs_captainName = itemView.findViewById(R.id.txt_Vs_captainName)
                txt_ViceCaptainTeam = itemView.findViewById(R.id.txt_ViceCaptainTeam)
                img_captian = itemView.findViewById(R.id.img_Captain)
                img_ViceCaptain = itemView.findViewById(R.id.img_ViceCaptain)
                img_check = itemView.findViewById(R.id.img_check)
                txt_wk_player = itemView.findViewById(R.id.txt_wk_player)
                txt_bat_player = itemView.findViewById(R.id.txt_bat_player)
                txt_ar_player = itemView.findViewById(R.id.txt_ar_player)
                txt_bowl_player = itemView.findViewById(R.id.txt_bowl_player)
                txtWkText = itemView.findViewById(R.id.txtWkText)
                txtBatText = itemView.findViewById(R.id.txtBatText)
                txtAllText = itemView.findViewById(R.id.txtAllText)
                txtBowlText = itemView.findViewById(R.id.txtBowlText)
            }

            /**
             * Read-only accessors through which onBindViewHolder reaches the private view fields;
             * the nullable ones are written with ?. there.
             */
            val captainNameText: TextView?
                get() = txt_captainName
            val captainTeamText: TextView?
                get() = txt_captainTeam
            val vsCaptainNameText: TextView?
                get() = txt_Vs_captainName
            val viceCaptainTeamText: TextView?
                get() = txt_ViceCaptainTeam
            val captainImage: ImageView
                get() = img_captian
            val viceCaptainImage: ImageView
                get() = img_ViceCaptain
            val checkImage: ImageView
                get() = img_check
            val wkPlayerText: TextView?
                get() = txt_wk_player
            val batPlayerText: TextView?
                get() = txt_bat_player
            val arPlayerText: TextView?
                get() = txt_ar_player
            val bowlPlayerText: TextView?
                get() = txt_bowl_player
            val wkText: TextView?
                get() = txtWkText
            val batText: TextView?
                get() = txtBatText
            val allText: TextView?
                get() = txtAllText
            val bowlText: TextView?
                get() = txtBowlText
            val joinText: TextView?
                get() = txtJoinOrNot
            val teamNameText: TextView?
                get() = txt_teamName
            val selectLayout: LinearLayout
                get() = liner_main
            val previewText: TextView?
                get() = txt_preview
            val editText: TextView?
                get() = txt_edit

        }
    }

    /**
     * Static helpers that take the fragment as a parameter; being in the companion, they can read
     * its private binding and poolmodel.
     */
    companion object {
        const val NONE_VALUE = 0

        /**
         * Closes the dialog, then removes the loading overlay the dialog put up.
         */
        @JvmStatic
        fun dismissDialogAndClearFocus(dialog: Dialog, fragment: ContestTeamSelectFragment) {
            dialog.dismiss()
            LoadingUtils.hide(fragment.binding.rootLayout) // Method to hide loading state
        }

        /**
         * Hides the overlay, closes the error dialog, then acts on the label showErrorDialog
         * chose. "Add balance" opens the wallet under tag "WalletFragmentNew", "Create new team"
         * runs createTeam, and "Try again" repeats joinPool with the same teamID. "Okay" matches
         * nothing, so only the dismissal happens.
         */
        @JvmStatic
        fun onDialogButtonClick(fragment: ContestTeamSelectFragment, dialog: Dialog, txtAddBalance: TextView, teamID: String) {
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialog.dismiss()
            when {
                txtAddBalance.text == "Add balance" -> {
                    fragment.addFragment(WalletFragmentNew(), "WalletFragmentNew")
                }
                txtAddBalance.text == "Create new team" -> {
                    fragment.createTeam()
                }
                txtAddBalance.text == "Try again" -> {
                    fragment.joinPool(teamID)
                }
            }
        }

        /**
         * Pops three back-stack entries, then reloads matches on HomeFragment if that tag exists,
         * or otherwise refreshes UpComingFragment. If neither is found, nothing is refreshed.
         */
        @JvmStatic
        fun popToHomeAndRefresh(fragment: ContestTeamSelectFragment, dialog: Dialog) {
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialog.dismiss()
            fragment.parentFragmentManager.popBackStack()
            fragment.parentFragmentManager.popBackStack()
            fragment.parentFragmentManager.popBackStack()
            // popBackStack only enqueues the pops, so this lookup runs against the manager's state
            // before they execute.
            val homeFragment = fragment.parentFragmentManager.findFragmentByTag("HomeFragment")
            if (homeFragment != null) {
                (homeFragment as HomeFragment).loadMatches(true, 1)
            } else {
                val upComingFragment = fragment.parentFragmentManager.findFragmentByTag("UpComingFragment")
                if (upComingFragment != null) {
                    (upComingFragment as UpComingFragment).fetchUpcomingMatches(false)
                }
            }
        }

        /**
         * Pops two entries and, when the contest home fragment is found by tag, switches it to the
         * my-contest tab.
         */
        @JvmStatic
        fun popAndRefreshContestHome(dialog: Dialog, fragment: ContestTeamSelectFragment) {
            dialog.dismiss()
            fragment.parentFragmentManager.popBackStack()
            fragment.parentFragmentManager.popBackStack()
            LoadingUtils.hide(fragment.binding.rootLayout)
            val contestHomeFragment = fragment.parentFragmentManager.findFragmentByTag("ContestHomeFragmentNew")
            if (contestHomeFragment != null) {
                (contestHomeFragment as ContestHomeFragmentNew).showMyContestTab()
            }
        }

        /**
         * Finds the first team whose isSelected is true and shows a toast if there is none.
         * Otherwise it repeats the match-state and transfer-token gate from onNextClicked. With
         * state 2 and no token, it opens the confirmation dialog showing the pool's entry fee, and
         * its confirm button carries the selected team id.
         */
        @JvmStatic
        fun joinSelectedTeam(fragment: ContestTeamSelectFragment) {
            var selectedTeamId = ""
            for (i in fragment.teamList.indices) {
                if (fragment.teamList[i].isSelected) {
                    selectedTeamId = fragment.teamList[i].id.toString()
                    break
                }
            }

            // An empty id means the scan found no flagged team, which also covers an empty
            // teamList.
            if (selectedTeamId.isEmpty()) {
                fragment.showToast("Please select team")
            } else {
                val matchStatus = fragment.getMatchState(fragment.matchModel!!)
                when (matchStatus) {
                    1 -> fragment.showMatchStartedDialog()
                    2 -> {
                        val token = fragment.requireContext().getSharedPreferences("appdata", Context.MODE_PRIVATE)
                            .getString("token_transfer", "")
                        // A null token counts as empty here, matching the orEmpty handling in
                        // onNextClicked, and "0.0" counts as absent as in that method.
                        if (token?.isEmpty() ?: true || token == "0.0") {


                            // The entry fee is shown as its toString form, with no formatting
                            // applied.
                            val s1 = fragment.poolmodel?.entryFee.toString()
                            LoadingUtils.with(fragment.context).show(fragment.binding.rootLayout)
                            val dialog = Dialog(fragment.requireActivity(), R.style.CustomDialog).apply {
                                requestWindowFeature(Window.FEATURE_NO_TITLE)
                                setCancelable(false)
                                setContentView(R.layout.contest_join_dialog)
                                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                window?.setBackgroundDrawableResource(android.R.color.transparent)
                            }

                            val relClose = dialog.findViewById<RelativeLayout>(R.id.rel_close)
                            val txtConfirm = dialog.findViewById<TextView>(R.id.txt_Confirm)
                            val txtValue = dialog.findViewById<TextView>(R.id.txt_value)

                            txtValue.text = s1.toString()

                            relClose.setOnClickListener(ContestTeamDialogClickListener(dialog, fragment))

                            // The team id is captured now, so later changes to the selection do
                            // not alter what this confirm button submits.
                            txtConfirm.setOnClickListener(DialogClickListener(fragment, selectedTeamId, dialog))

                            dialog.show()
                        } else {
                            fragment.showTransferDialog()
                        }

                    }
                    else -> NetworkUtils.showToast(fragment.requireContext(), fragment.resources.getString(R.string.something_went_wrong))
                }
            }
        }


        /**
         * Removes the loading overlay, then closes the dialog.
         */
        @JvmStatic
        fun dismissDialogAndHide(fragment: ContestTeamSelectFragment, dialog: Dialog) {
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialog.dismiss()
        }


        /**
         * Performs the same two steps as dismissDialogAndHide in the opposite order.
         */
        @JvmStatic
        fun dismissDialogAndHideKeyboard(dialog: Dialog, fragment: ContestTeamSelectFragment) {
            dialog.dismiss()
            LoadingUtils.hide(fragment.binding.rootLayout)
        }

        /**
         * Submits the join only when a network is available. The dialog closes and the overlay is
         * removed either way, so an offline tap simply closes it with no request.
         */
        @JvmStatic
        fun joinTeamIfLoggedIn(fragment: ContestTeamSelectFragment, teamId: String, dialog: Dialog) {
            if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                fragment.joinPool(teamId)
            }
            dialog.dismiss()
            LoadingUtils.hide(fragment.binding.rootLayout)
        }

        /**
         * Opens the wallet under tag "WalletFragment", a different tag from the
         * "WalletFragmentNew" used by onDialogButtonClick, so any tag lookup must match the path
         * that added it.
         */
        @JvmStatic
        fun dismissAndOpenWallet(fragment: ContestTeamSelectFragment, dialog: Dialog) {
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialog.dismiss()
            fragment.addFragment(WalletFragmentNew(), "WalletFragment")
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent) {
    }

}
