/*
 * Hosts the step where a user marks one captain and one vice captain among an already chosen
 * squad, then builds the JSON request that creates or updates the team. onCreateView reads the
 * squad, match and team models from the fragment arguments and lists the squad in a RecyclerView;
 * click listener classes call back into this fragment. The companion's extension functions build
 * and send the request and unwind the back stack once a dialog closes. They share
 * selectedPlayerList, matchModel, myTeamsPlayerModel, isFrom and the loader shown on
 * binding.relativeRoot.
 */
package com.alrario.ui.fragment.teammangment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ApiRequests
import app.callbacks.ContestClickListener
import app.clicks.MultiActionClickListener
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.model.players.PlayerModelNew
import com.alrario.model.players.TeamCountModel
import com.alrario.ui.fragment.BaseFragment
import com.alrario.ui.fragment.HomeFragment
import com.alrario.ui.fragment.UpComingFragment
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew
import com.alrario.ui.fragment.teammangment.football.FootballTeamPreviewFragment
import app.databinding.ContestBaseBinding
import events.BalanceUpdateEvent
import loading.LoadingUtils
import utils.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import app.teams.CaptainViceCaptainClickListener
import app.teams.CaptainViceCaptainDialogClickListener
import app.teams.PlayerClickListener
import app.teams.PlayerSelectClickListener
import app.teams.TeamCreateCallback
import app.teams.TeamUpdateCallback

/**
 * The companion extensions read its private fields, so the binding and argument models must be set
 * in onCreateView before any of them runs.
 */
class CaptainViceCaptainFragment : BaseFragment() {

    private lateinit var binding: ContestBaseBinding
    private var matchModel: MatchesModelNew? = null
    /**
     * Stays null for a new team and is only sent as the team id when the "type" argument is
     * "UPDATE".
     */
    private var myTeamsPlayerModel: MyTeamsPlayerModelNew? = null

    /**
     * Readable from outside but replaced only here; the adapter, submitTeam and openTeamPreview
     * all read this same list, so flags set on its players are what gets submitted.
     */
    var selectedPlayerList: ArrayList<PlayerModelNew> = ArrayList()
        private set
    /**
     * Chooses how many back-stack entries are popped and which screen is refreshed after a
     * success; only 1 to 4 have their own branches, and the default 0 takes the else path of
     * dismissAndRefreshContest.
     */
    private var isFrom = DEFAULT_FROM

    /**
     * Reads all arguments before building the list, so the adapter binds against the squad that
     * was passed in rather than the empty initial list.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_captain_vice_captain, container, false
        )

        try {
            // A missing list gives null, and the cast to a non-null ArrayList throws, which the
            // catch below absorbs.
            selectedPlayerList = arguments?.getSerializable("selectedPlayerList") as ArrayList<PlayerModelNew>
            matchModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
            myTeamsPlayerModel = requireArguments().getSerializableCompat("myTeamPlayerModel", MyTeamsPlayerModelNew::class.java)
            isFrom = requireArguments().getInt("is_from", DEFAULT_FROM)

            // Throws when MATCH_MODEL is absent, leaving both header texts unset.
            val secondary = matchModel!!.shortTitle
            binding.textSecondary.text = secondary

            val primary = getTimeLeft(matchModel!!)
            binding.textPrimary.text = primary
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.layoutContainer.setOnClickListener(CaptainViceCaptainClickListener(this, 0))

        // The adapter holds no copy of the players; each bind indexes selectedPlayerList directly.
        binding.recyclerView.layoutManager = LinearLayoutManager(attachedActivity)
        val selectedPlayerAdapter = SelectedPlayerAdapter()
        binding.recyclerView.adapter = selectedPlayerAdapter


        binding.cardSecond.setOnClickListener(ContestClickListener(this, 9))

        binding.cardFirst.setOnClickListener(CaptainViceCaptainClickListener(this, 1))


        return binding.root
    }

    /**
     * Registration is tied to onStart and onStop, so events arrive only while the fragment is
     * started.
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
     * Hides the loader first so it does not stay above the dialog; the dialog can't be cancelled,
     * so only the two wired views close it.
     */
    fun showSuccessDialog(message: String ) {

        LoadingUtils.hide(binding.relativeRoot)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_succes)
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        val window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        window.setBackgroundDrawableResource(android.R.color.transparent)

        val relClose = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        val txtContinue = dialog.findViewById<TextView>(R.id.txt_continue)
        val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)
        txtMessage.text = message

        // Close and continue get different listener classes and codes, so they can lead to
        // different exits after the dialog is dismissed.
        relClose.setOnClickListener(CaptainViceCaptainDialogClickListener(this, dialog , 0));

        txtContinue.setOnClickListener(MultiActionClickListener(this, dialog, 8));


        dialog.show()

    }



    /**
     * Pairs with the LoadingUtils.hide calls in the dialogs and exit paths, which all use the same
     * binding.relativeRoot.
     */
    fun showLoader() {
        LoadingUtils.with(context).show(binding.relativeRoot)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event : BalanceUpdateEvent ) {
    }


    /**
     * One row per selected player; the row's captain and vice-captain labels are the controls that
     * change the flags submitTeam later reads.
     */
    inner class SelectedPlayerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Most view lookups are nullable and are used with !! or ?. below, while imgPlayer is
         * non-null because Glide needs a target.
         */
        inner class PlayerViewHolder internal constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            internal var txtCaptain: TextView? = itemView.findViewById<TextView>(R.id.txt_captain)
            private var relView: RelativeLayout? = itemView.findViewById<RelativeLayout>(R.id.rel_view)
            internal var txtVsCaptain: TextView? = itemView.findViewById<TextView>(R.id.txt_Vs_captain)
            internal var txtCountry: TextView? = itemView.findViewById<TextView>(R.id.txt_country)
            internal var txtRoll: TextView? = itemView.findViewById<TextView>(R.id.txt_roll)
            internal var txtPoint: TextView? = itemView.findViewById<TextView>(R.id.txt_point)
            internal var txtName: TextView? = itemView.findViewById<TextView>(R.id.txt_name)
            internal var imgPlayer: ImageView = itemView.findViewById<ImageView>(R.id.img_player)

        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.row_item_captain, viewGroup, false)
            return PlayerViewHolder(view)
        }

        /**
         * Sets both backgrounds on every bind, because recycled rows would otherwise keep the
         * selected frame of an earlier player.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

            val activity = requireActivity()

            val dataSet = selectedPlayerList[position];

            val holder = viewHolder as PlayerViewHolder

            if (dataSet.isCaption) {
                holder.txtCaptain!!.background = ContextCompat.getDrawable(activity , R.drawable.text_frame_selected)
            } else {
                holder.txtCaptain!!.background = ContextCompat.getDrawable(activity , R.drawable.text_frame)
            }


            if (dataSet.isViceCaption) {
                holder.txtVsCaptain!!.background = ContextCompat.getDrawable(activity , R.drawable.text_frame_selected)
            } else {
                holder.txtVsCaptain!!.background = ContextCompat.getDrawable(activity , R.drawable.text_frame)
            }

            holder.txtRoll?.text = dataSet.role

            // The match is case-sensitive, so only "a" shows team A's stored name; any other value
            // shows team B's, and a missing preference shows an empty string.
            if (dataSet.team.equals("a", false)) {
                holder.txtCountry?.text = context?.getSharedPreferences("appdata",  Context.MODE_PRIVATE)?.getString("team_a_name", "") ?: ""

            } else {
                holder.txtCountry?.text = context?.getSharedPreferences("appdata",  Context.MODE_PRIVATE)?.getString("team_b_name", "") ?: ""
            }

            holder.txtName?.text = dataSet.pname
            holder.txtPoint?.text = dataSet.rating.toString()

            // circleCrop makes the loaded player image round; the request is tied to the
            // activity's lifecycle.
            Glide.with(activity).load(dataSet.image).circleCrop().into(holder.imgPlayer)

            // Both listeners get the fragment, the row position, the player and this adapter, so
            // they can change the flags and then refresh the rows.
            holder.txtCaptain!!.setOnClickListener(PlayerSelectClickListener(this@CaptainViceCaptainFragment, position, dataSet, this))
            holder.txtVsCaptain!!.setOnClickListener(PlayerClickListener(this@CaptainViceCaptainFragment, position, dataSet, this))

        }

        override fun getItemCount(): Int {
            return selectedPlayerList.size
        }

    }

    companion object {

        const val DEFAULT_FROM = 0

        /**
         * Hides the loader and closes the dialog without any navigation.
         */
        @JvmStatic
        fun CaptainViceCaptainFragment.dismissExitDialog(dialog: Dialog) {

            LoadingUtils.hide(binding.relativeRoot)

            dialog.dismiss();
        }

        /**
         * Sends the current list, including any captain flags already set, with isVisible false; a
         * sportName of exactly "CRICKET" opens the cricket preview, and anything else, null
         * included, opens the football one.
         */
        @JvmStatic
        fun CaptainViceCaptainFragment.openTeamPreview() {

            val bundle = Bundle()
            bundle.putSerializable("MATCH_MODEL", matchModel)
            bundle.putSerializable("myTeamPlayerModel", myTeamsPlayerModel)
            bundle.putSerializable("selectedPlayerList", selectedPlayerList)
            bundle.putBoolean("isVisible", false)

            if (matchModel?.sportName == "CRICKET") {
                val fragment = TeamPreviewFragment()
                fragment.arguments = bundle
                addFragment(fragment, "TeamPreviewFragment")
            } else {
                val fragment = FootballTeamPreviewFragment()
                fragment.arguments = bundle
                addFragment(fragment, "FootballTeamPreviewFragment")
            }

        }

        /**
         * Does nothing beyond a toast unless both roles are set; otherwise it builds a create or
         * update body and either sends it or shows a dialog, depending on getMatchState.
         */
        @JvmStatic
        fun CaptainViceCaptainFragment.submitTeam() {

            // Zero means not chosen, so a player whose pid is 0 counts as missing.
            var captain: Long = 0
            var viceCaptain: Long = 0
            val size: Int = selectedPlayerList.size

            // If several players carry the same flag, the last one wins; for example, with
            // captains at indices 2 and 7, the pid from index 7 is sent. A flagged player with a
            // null pid throws here.
            for (i in 0 until size) {
                if (selectedPlayerList[i].isCaption) {
                    captain = selectedPlayerList[i].pid!!
                }
                if (selectedPlayerList[i].isViceCaption) {
                    viceCaptain = selectedPlayerList[i].pid!!
                }
            }

            // For example, captain pid 101 with no vice captain leaves viceCaptain at 0 and falls
            // through to the toast.
            if (captain != 0L && viceCaptain != 0L) {

                val textWkName: String
                val textBatName: String
                val textAllName: String
                val textBowlName: String

                // Read only after both roles are found; its counts fill teamACount, teamBCount and
                // the four category counts.
                val teamCountModel = requireArguments().getSerializableCompat("team_count_model", TeamCountModel::class.java)

                val mainObject = JSONObject()

                // The four role labels pair with the wk, bat, all and bowl counts in that order,
                // so football's "Goal Keeper" carries wkCount.
                if (matchModel?.sportName == "CRICKET") {
                    textWkName = "Wicket Keeper"
                    textBatName = "Batsman"
                    textAllName = "All rounder"
                    textBowlName = "Bowler"
                } else {
                    textWkName = "Goal Keeper"
                    textBatName = "Defender"
                    textAllName = "Mid Fielder"
                    textBowlName = "Forward"
                }

                // The comparison is case-sensitive; a missing "type" or "update" in lower case
                // builds the create body.
                if (arguments?.getString("type", "").equals("UPDATE", false)) {

                    mainObject.put("user", NetworkUtils.getUser(requireContext()).id)
                    mainObject.put("team", myTeamsPlayerModel?.id)
                    val updatedTeam = JSONObject()
                    updatedTeam.put("captain", captain)
                    updatedTeam.put("viceCaptain", viceCaptain)
                    // The player count is sent as a fixed 11, whatever the size of
                    // selectedPlayerList.
                    updatedTeam.put("playersCount", 11)
                    updatedTeam.put("teamACount", teamCountModel.teamACount)
                    updatedTeam.put("teamBCount", teamCountModel.teamBCount)
                    val category1 = JSONObject()
                    category1.put("name", textWkName)
                    category1.put("count", teamCountModel.wkCount)
                    updatedTeam.put("category1", category1)

                    val category2 = JSONObject()
                    category2.put("name", textBatName)
                    category2.put("count", teamCountModel.batCount)
                    updatedTeam.put("category2", category2)
                    val category3 = JSONObject()
                    category3.put("name", textAllName)
                    category3.put("count", teamCountModel.allCount)
                    updatedTeam.put("category3", category3)
                    val category4 = JSONObject()
                    category4.put("name", textBowlName)
                    category4.put("count", teamCountModel.bowlCount)
                    updatedTeam.put("category4", category4)
                    // Only pids are sent, in list order, for every player whether or not they are
                    // flagged.
                    val selectedPlayers = JSONArray()
                    val size1: Int = selectedPlayerList.size
                    for (i in 0 until size1) {
                        val selectedPlayer = JSONObject()
                        selectedPlayer.put("pid", selectedPlayerList[i].pid)
                        selectedPlayers.put(selectedPlayer)
                    }
                    updatedTeam.put("selectedPlayers", selectedPlayers)
                    mainObject.put("updatedTeam", updatedTeam)
                } else {

                    // The create body is flat, and it also carries account, userKey and
                    // description, which the update body does not.
                    mainObject.put("user", NetworkUtils.getUser(requireContext()).id);
                    mainObject.put("account", "YOUR_ACCOUNT_ID")
                    mainObject.put("playersCount", 11)
                    mainObject.put("teamACount", teamCountModel.teamACount)
                    mainObject.put("teamBCount", teamCountModel.teamBCount)
                    mainObject.put("captain", captain)
                    mainObject.put("viceCaptain", viceCaptain)
                    val category1 = JSONObject()
                    category1.put("name", textWkName)
                    category1.put("count", teamCountModel.wkCount)
                    mainObject.put("category1", category1)
                    val category2 = JSONObject()
                    category2.put("name", textBatName)
                    category2.put("count", teamCountModel.batCount)
                    mainObject.put("category2", category2)
                    val category3 = JSONObject()
                    category3.put("name", textAllName)
                    category3.put("count", teamCountModel.allCount)
                    mainObject.put("category3", category3)
                    val category4 = JSONObject()
                    category4.put("name", textBowlName)
                    category4.put("count", teamCountModel.bowlCount)
                    mainObject.put("category4", category4)
                    val selectedPlayers = JSONArray()

                    val size1: Int = selectedPlayerList.size
                    for (i in 0 until size1) {
                        val selectedPlayer = JSONObject()
                        selectedPlayer.put("pid", selectedPlayerList[i].pid)
                        selectedPlayers.put(selectedPlayer)
                    }
                    mainObject.put("selectedPlayers", selectedPlayers)

                    mainObject.put("userKey", requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("private_key", "").toString())
                    mainObject.put("description", "string")
                }

                // Keep the private key out of the log
                val loggedObject = JSONObject(mainObject.toString())
                loggedObject.remove("userKey")
                Log.wtf("@@@@@", loggedObject.toString())

                // Only state 2 sends a request; state 1 shows the match-started dialog, and any
                // other value shows a generic error toast.
                when(getMatchState(matchModel!!)){

                    // Hides any loader before the dialog, and the only way out is the listener on
                    // linearJoinOtherMatch, since cancelling is turned off.
                    1 -> {
                        LoadingUtils.hide(binding.relativeRoot)
                        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_match_started)
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        val window = dialog.window!!
                        window.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                        window.setBackgroundDrawableResource(android.R.color.transparent)

                        val linearLayoutParams = dialog.findViewById<LinearLayout>(R.id.linearJoinOtherMatch)
                        val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)
                        txtMessage.text = resources.getString(R.string.match_started_you_can_not_create_edit_team)

                        linearLayoutParams.setOnClickListener(CaptainViceCaptainDialogClickListener(this, dialog, 1))
                        dialog.show()

                    }

                    // Update uses PATCH to teams/{sport}/{id}/update and create uses POST to
                    // teams/{sport}/{id}/create, both with retries, and each result is handled by
                    // its own callback class.
                    2 -> {

                        if (requireArguments().getString("type").equals("UPDATE", false)) {
                            ApiRequests.patchWithRetry(requireContext() ,
                                "teams/" + matchModel?.sport + '/' + matchModel?.id + "/update",
                                mainObject,  TeamUpdateCallback(this))
                        } else {
                            ApiRequests.postWithRetry(requireContext(),
                                "teams/" + matchModel?.sport + '/' + matchModel?.id + "/create", mainObject, TeamCreateCallback(this))
                        }

                    }

                    else -> {
                        NetworkUtils.showToast(requireContext(), resources.getString(R.string.something_went_wrong))
                    }

                }

            } else {
                // Shown when either role is missing, so the user must pick both before anything is
                // sent.
                Toast.makeText(requireActivity(), "Select Captain or Vice Captain", Toast.LENGTH_SHORT).show()
            }

        }

        /**
         * Pops three back-stack entries, or four when isFrom is 4, then refreshes whichever home
         * list it finds by tag.
         */
        @JvmStatic
        fun CaptainViceCaptainFragment.dismissAndGoHome(dialog : Dialog ) {

            LoadingUtils.hide(binding.relativeRoot)

            // The dialog is dismissed before the pops so it does not outlive the fragment that
            // owns it.
            dialog.dismiss()
            parentFragmentManager.popBackStack();
            parentFragmentManager.popBackStack();
            parentFragmentManager.popBackStack();

            if (isFrom == 4) {
                parentFragmentManager.popBackStack();
            }

            // HomeFragment takes priority; UpComingFragment is refreshed only when no fragment is
            // tagged "HomeFragment".
            val fragment = parentFragmentManager.findFragmentByTag("HomeFragment");

            if (fragment != null) {
                (fragment as HomeFragment).loadMatches(true, 1)
            }else{
                val upComingFragment = parentFragmentManager.findFragmentByTag("UpComingFragment");

                if (upComingFragment != null) {
                    (upComingFragment as UpComingFragment).fetchUpcomingMatches(false)
                }
            }

        }

        /**
         * Pops two entries and then refreshes a screen chosen by isFrom; the default case pops a
         * third entry first.
         */
        @JvmStatic
        fun CaptainViceCaptainFragment.dismissAndRefreshContest(dialog: Dialog) {

            LoadingUtils.hide(binding.relativeRoot)

            dialog.dismiss()
            parentFragmentManager.popBackStack()
            parentFragmentManager.popBackStack()

            // 1 opens the my-contest tab, 2 reloads the team selection list, and 3 reloads that
            // list or, if it is not found, opens the my-team tab.
            if (isFrom == 1) {
                val fragment = parentFragmentManager.findFragmentByTag("ContestHomeFragmentNew");
                if (fragment != null) {
                    (fragment as ContestHomeFragmentNew).showMyContestTab()
                }
            } else if (isFrom == 2) {
                val fragment = parentFragmentManager.findFragmentByTag("ContestTeamSelectFragment");
                if (fragment != null) {
                    (fragment as ContestTeamSelectFragment).loadMyTeams()
                }
            }else if (isFrom == 3) {

                val fragment = parentFragmentManager.findFragmentByTag("ContestTeamSelectFragment")
                if (fragment != null) {
                    (fragment as ContestTeamSelectFragment).loadMyTeams()
                }else {
                    val pFragment = parentFragmentManager.findFragmentByTag("ContestHomeFragmentNew")
                    if (pFragment != null) {
                        (pFragment as ContestHomeFragmentNew).showMyTeamTab()
                    }
                }
            }else{


                // The extra pop happens only here, so a default isFrom of 0 removes three entries
                // in total, where 1 to 3 remove two.
                parentFragmentManager.popBackStack()
                val fragment = parentFragmentManager.findFragmentByTag("ContestTeamSelectFragment")
                if (fragment != null) {
                    (fragment as ContestTeamSelectFragment).loadMyTeams()
                }else {
                    val pFragment = parentFragmentManager.findFragmentByTag("ContestHomeFragmentNew")
                    if (pFragment != null) {
                        (pFragment as ContestHomeFragmentNew).showMyTeamTab()
                    }
                }
            }
        }
    }

}
