/*
 * Lets the user build an eleven-player football team for one match within a credit budget, a
 * per-team cap and per-position limits, then passes the selection to a preview or captain screen.
 * onCreateView reads the match, type and is_from arguments, saves both team short names to the
 * "appdata" preferences, fills the header and fetches the players grouped by position. When the
 * fetch succeeds it either builds four position tabs or, for type UPDATE, first restores a saved
 * team and then builds them. Selections go through togglePlayer, which checks the total, credit
 * and team limits and calls tryAddPlayer for the position limits. After each accepted change,
 * updateCounts and updateButtonColor redraw the counts, tab titles, progress strip and continue
 * button.
 */
package com.alrario.ui.fragment.teammangment.football

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.ApiRequests
import app.core.ResponseHandler
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.model.players.PlayerModelNew
import com.alrario.model.players.PlayersResponseModel
import com.alrario.model.players.TeamCountModel
import com.alrario.ui.fragment.BaseFragment
import com.alrario.ui.fragment.teammangment.CaptainViceCaptainFragment
import com.alrario.ui.fragment.teammangment.teamselection.AllRoundersFragmentNew
import com.alrario.ui.fragment.teammangment.teamselection.BatsMenFragmentNew
import com.alrario.ui.fragment.teammangment.teamselection.BowlersFragmentNew
import com.alrario.ui.fragment.teammangment.teamselection.WicketKeepersFragmentNew
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import app.databinding.MatchInfoBinding
import events.BalanceUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import utils.NetworkUtils

/**
 * Holds the selection state in mutable fields that togglePlayer, tryAddPlayer and restoreSelection
 * keep in step: the team counts, position counts, credit, open slots and the selected list must
 * all describe the same set of players.
 */
class CreateTeamFragmentFootball : BaseFragment() {
    private lateinit var binding: MatchInfoBinding

    private var matchModel: MatchesModelNew? = null
    /**
     * Players taken from team "a" and from every other team value, each capped at 7 by
     * togglePlayer.
     */
    private var teamACount = 0
    private var teamBCount = 0
    /**
     * The four position counts follow the tab order: Goalkeeper, Defender, Midfielder, then any
     * other role. The tabs show them as GK, DEF, MID and ST.
     */
    private var wkCount = 0
    private var batCount = 0
    private var allCount = 0
    private var bowCount = 0

    /**
     * "UPDATE" means an existing team is being edited. The fetch callback and onContinueClick
     * compare it ignoring case, but togglePlayer compares it exactly.
     */
    var type: String? = null

    /**
     * Read with a default of 0 whenever an arguments bundle exists. It is only forwarded to the
     * captain screen.
     */
    private var isFrom: Int? = null

    /**
     * Set only by restoreSelection. It is forwarded to the preview and, in the UPDATE flow, to the
     * captain screen.
     */
    private var myTeamsPlayerModel: MyTeamsPlayerModelNew? = null

    /**
     * The server's four position lists. restoreSelection sets the selected flag on these entries
     * before the tabs receive them.
     */
    var playersResponseModel: PlayersResponseModel? = null

    /**
     * Selected players in the order they were picked. Its size drives the 11-player cap, the
     * progress strip and the check in onContinueClick.
     */
    private var selectedPlayerList: ArrayList<PlayerModelNew> = ArrayList()
    /**
     * Budget of 100 that each accepted pick lowers by its rating and each removal restores. For
     * example, picks rated 9.0 and 8.5 leave 82.5.
     */
    private var creditLeft = 100.0
    /**
     * Open slots out of 11. Each add lowers it and each removal raises it. tryAddPlayer's guards
     * read it, and restoreSelection sets it to 0.
     */
    private var playerNeeded = 11

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_team_football, container, false)

        // Any exception while reading arguments or filling the header is only printed, and the
        // view is still returned. The screen may then be partly filled and have no tabs.
        try {
            matchModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
            type = arguments?.getString("type", "")
            isFrom = arguments?.getInt("is_from", 0)

            // Two separate editors write to the same "appdata" file. apply() stores each value
            // asynchronously.
            val editorA: SharedPreferences.Editor =
                requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE).edit()
            editorA.putString("team_a_name", matchModel?.teamAModel?.shortName)
            editorA.apply()
            val editorB: SharedPreferences.Editor =
                requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE).edit()
            editorB.putString("team_b_name", matchModel?.teamBModel?.shortName)
            editorB.apply()

            // setupViews dereferences matchModel with !!, so a missing match throws here and the
            // player fetch below never runs.
            setupViews()
            // Without a network connection no fetch is made, so no tabs are built.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                fetchCategorizedPlayers()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the registration balanced, so
        // events arrive only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent) {
    }

    /**
     * Requests the match's players grouped by position from a path built from the match id. A
     * response with status SUCCESS has its "response" object parsed by Gson; any other status
     * shows the "response" text as a toast.
     */
    private fun fetchCategorizedPlayers() {
        val params = JSONObject()

        ApiRequests.getCached(
            requireContext(),
            "matches/FOOTBALL/" + matchModel?.mid + "/categorized-players",
            params, true, object : ResponseHandler {
                override fun onStart() {
                    refreshMainActivity()
                }

                override fun onError(error: String?) {
                    showToast(error)
                }

                override fun onSuccess(response: JSONObject) {
                    if (response.optString("status") == "SUCCESS") {
                        val model = Gson().fromJson(response.getJSONObject("response").toString(), PlayersResponseModel::class.java)
                        playersResponseModel = model

                        // In the UPDATE flow, restoreSelection builds the pager itself once the
                        // saved team is marked. Otherwise the tabs are built straight away with
                        // nothing selected.
                        if (type.equals("UPDATE", false)) {
                            if (playersResponseModel != null) {
                                restoreSelection(this@CreateTeamFragmentFootball)
                            }
                        } else {
                            setupViewPager()
                        }
                    } else {
                        showToast(response.getString("response"))

                    }
                }
            })
    }

    /**
     * Builds the tabs in the order goalkeepers, defenders, midfielders, forwards, at positions 0
     * to 3; updateCounts relies on those positions for the tab titles. Each tab receives its
     * position list under "player" and the match's lineups ready flag under "lineups".
     */
    private fun setupViewPager() {
        val adapter = FragmentTabAdapter(childFragmentManager, lifecycle)

        val wkFrag: Fragment = WicketKeepersFragmentNew()
        var bundle = Bundle()
        bundle.putSerializable("player", playersResponseModel?.GoalKeeper)
        bundle.putBoolean("lineups", matchModel?.lineups?.isReady!!)
        wkFrag.arguments = bundle
        adapter.addFragment(wkFrag)

        val batFrag: Fragment = BatsMenFragmentNew()
        bundle = Bundle()
        bundle.putSerializable("player", playersResponseModel?.Defender)
        bundle.putBoolean("lineups", matchModel?.lineups?.isReady!!)
        batFrag.arguments = bundle
        adapter.addFragment(batFrag)

        val allRoundFrag: Fragment = AllRoundersFragmentNew()
        bundle = Bundle()
        bundle.putSerializable("player", playersResponseModel?.Midfielder)
        bundle.putBoolean("lineups", matchModel?.lineups?.isReady!!)
        allRoundFrag.arguments = bundle
        adapter.addFragment(allRoundFrag)

        val bowlerFrag: Fragment = BowlersFragmentNew()
        bundle = Bundle()
        bundle.putSerializable("player", playersResponseModel?.Forward)
        bundle.putBoolean("lineups", matchModel?.lineups?.isReady!!)
        bowlerFrag.arguments = bundle
        adapter.addFragment(bowlerFrag)

        // Attaching the mediator creates one tab for each adapter item.
        binding.viewPager.setAdapter(adapter)
        // Tab titles are set in updateCounts()
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { _, _ ->
        }).attach()
    }

    /**
     * Returns fragments that were created in advance instead of creating new ones. Positions
     * follow the order of the addFragment calls, and the item count is the list size.
     */
    private inner class FragmentTabAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(
            manager, lifecycle
        ) {
        private val fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * Needs matchModel and both team models to be non-null. The back and close buttons both pop
     * this screen.
     */
    private fun setupViews() {
        binding.backButton.setOnClickListener { back() }
        binding.timeLeftText.text = matchModel?.let { getTimeLeft(it) }
        binding.matchTitleText.text = matchModel!!.shortTitle
        Glide.with(requireActivity()).load(matchModel!!.teamAModel!!.logoUrl).into(binding.teamALogo)
        Glide.with(requireActivity()).load(matchModel!!.teamBModel!!.logoUrl).into(binding.teamBLogo)
        binding.teamAName.text = matchModel!!.teamAModel!!.shortName
        binding.teamBName.text = matchModel!!.teamBModel!!.shortName
        binding.previewButton.setOnClickListener { onPreviewClick(this) }
        binding.closeButton.setOnClickListener { back() }
        binding.continueButton.setOnClickListener {
            onContinueClick(this)
        }
    }

    /**
     * Applies the position rules to one pick and, only when it passes, increments that position's
     * count; togglePlayer updates everything else. Each position has a cap: Goalkeeper 1, Defender
     * 5, Midfielder 5, any other role 3. Once a position reaches its threshold (Goalkeeper always,
     * Defender and Midfielder at 3, others at 2), three guards compare playerNeeded with the
     * minimums still missing elsewhere. A missing minimum is the target (3 for Defender and
     * Midfielder, 1 for the other two) minus the current count. A toast names the first guard that
     * fails.
     */
    fun tryAddPlayer(pmn: PlayerModelNew): Boolean {
        var isok = false
        // Roles are matched by exact string. Any role other than these three, including null,
        // falls into the last branch and is counted in bowCount.
        if (pmn.role.equals("Goalkeeper")) {
            if (wkCount > 0) {
                NetworkUtils.showToast(requireContext(), "You can't select more than 1 Goalkeeper")
                isok = false
            } else {
                if (wkCount >= 0) {
                    val allRemain = 3 - allCount
                    val batRemain = 3 - batCount
                    val bowRemain = 1 - bowCount
                    if (batRemain > 0 && playerNeeded - allRemain <= 3) {
                        NetworkUtils.showToast(requireContext(), "minimum 3 DEFENDER require")
                        isok = false
                    } else if (allRemain > 0 && playerNeeded - bowRemain <= 1) {
                        NetworkUtils.showToast(requireContext(), "minimum 1 MIDFIELDER require")
                        isok = false
                    } else if (bowRemain > 0 && playerNeeded - batRemain <= 3) {
                        NetworkUtils.showToast(requireContext(), "minimum 1 STRIKER require")
                        isok = false
                    } else {
                        isok = true
                    }
                } else {
                    isok = true
                }
                if (isok) {
                    wkCount++
                    isok = true
                }
            }
        } else if (pmn.role.equals("Defender")) {
            // Worked example: a Defender pick with batCount 3, allCount 1, wkCount 0, bowCount 0
            // and playerNeeded 6 gives allRemain 2, wkRemain 1 and bowRemain 1. The guards test 5
            // <= 3, 5 <= 1 and 4 <= 3, all false, so the pick is accepted and batCount becomes 4.
            if (batCount > 4) {
                NetworkUtils.showToast(requireContext(), "You can't select more than 5 Defender")
                isok = false
            } else {
                if (batCount >= 3) {
                    val allRemain = 3 - allCount
                    val wkRemain = 1 - wkCount
                    val bowRemain = 1 - bowCount
                    if (allRemain > 0 && playerNeeded - bowRemain <= 3) {
                        NetworkUtils.showToast(requireContext(), "minimum 3 MIDFIELDER require")
                        isok = false
                    } else if (bowRemain > 0 && playerNeeded - wkRemain <= 1) {
                        NetworkUtils.showToast(requireContext(), "minimum 1 STRIKER require")
                        isok = false
                    } else if (wkRemain > 0 && playerNeeded - allRemain <= 3) {
                        NetworkUtils.showToast(requireContext(), "minimum 1 GOALKEEPER require")
                        isok = false
                    } else {
                        isok = true
                    }
                } else {
                    isok = true
                }
                if (isok) {
                    batCount++
                    isok = true
                }
            }
        } else if (pmn.role.equals("Midfielder")) {
            if (allCount > 4) {
                NetworkUtils.showToast(requireContext(), "You can't select more than 5 Midfielder")
                isok = false
            } else {
                if (allCount >= 3) {
                    val wkRemain = 1 - wkCount
                    val batRemain = 3 - batCount
                    val bowRemain = 1 - bowCount
                    if (bowRemain > 0 && playerNeeded - batRemain <= 3) {
                        NetworkUtils.showToast(requireContext(), "minimum 1 STRIKER require")
                        isok = false
                    } else if (batRemain > 0 && playerNeeded - wkRemain <= 1) {
                        NetworkUtils.showToast(requireContext(), "minimum 3 DEFENDER require")
                        isok = false
                    } else if (wkRemain > 0 && playerNeeded - bowRemain <= 1) {
                        NetworkUtils.showToast(requireContext(), "minimum 1 GOALKEEPER require")
                        isok = false
                    } else {
                        isok = true
                    }
                } else {
                    isok = true
                }
                if (isok) {
                    allCount++
                    isok = true
                }
            }
        } else {
            // bowCount above 2 means three are already chosen, so this branch rejects a fourth
            // pick.
            if (bowCount > 2) {
                NetworkUtils.showToast(requireContext(), "You can't select more than 3 Striker")
                isok = false
            } else {

                if (bowCount >= 2) {
                    val wkRemain = 1 - wkCount
                    val batRemain = 3 - batCount
                    val allRemain = 3 - allCount
                    if (batRemain > 0 && playerNeeded - allRemain <= 3) {
                        NetworkUtils.showToast(requireContext(), "minimum 3 DEFENDER require")
                        isok = false
                    } else if (allRemain > 0 && playerNeeded - wkRemain <= 1) {
                        NetworkUtils.showToast(requireContext(), "minimum 3 MIDFIELDER require")
                        isok = false
                    } else if (wkRemain > 0 && playerNeeded - batRemain <= 3) {
                        NetworkUtils.showToast(requireContext(), "minimum 1 GOALKEEPER require")
                        isok = false
                    } else {
                        isok = true
                    }
                } else {
                    isok = true
                }
                if (isok) {
                    bowCount++
                    isok = true
                }
            }
        }
        return isok
    }

    /**
     * Returns whether the toggle was applied. On select, checks run in this order: the 11-player
     * total, credit, the 7-per-team cap, then the position rules. Counts, credit and the list
     * change only after every check passes. On deselect, the method does not check that the player
     * was selected; it always undoes the counts and returns true.
     */
    fun togglePlayer(pmn: PlayerModelNew, select: Boolean): Boolean {
        if (select) {
            // A size above 10 means eleven players are already selected.
            if (selectedPlayerList.size > 10) {
                NetworkUtils.showToast(requireContext(), "Sorry you can't select more then 11 player")
                return false
            }
            // A player whose rating equals the remaining credit is accepted. For example, 8.5 left
            // and a rating of 8.5 is accepted.
            if (creditLeft >= pmn.rating) {
                // Only the exact value "a" counts toward team A; any other value counts toward
                // team B.
                if (pmn.team.equals("a")) {
                    if (teamACount < 7) {
                        if (tryAddPlayer(pmn)) {
                            teamACount++
                        } else {
                            return false
                        }
                    } else {
                        NetworkUtils.showToast(requireContext(), "You can select only 7 from each team")
                        return false
                    }
                } else {
                    if (teamBCount < 7) {
                        if (tryAddPlayer(pmn)) {
                            teamBCount++
                        } else {
                            return false
                        }
                    } else {
                        NetworkUtils.showToast(requireContext(), "You can select only 7 from each team")
                        return false
                    }
                }
            } else {
                NetworkUtils.showToast(requireContext(), "You don't have enough credit")
                return false
            }
            // Runs only after every check passed, because tryAddPlayer has already raised the
            // position count.
            creditLeft -= pmn.rating
            selectedPlayerList.add(pmn)
            playerNeeded--
            updateCounts()
            updateButtonColor()
            return true
        }

        // Reverses the team and position counts using the same matching rules as selection, so a
        // removed player is counted under the same team and role as when it was added.
        if (pmn.team.equals("a")) {
            teamACount--
        } else {
            teamBCount--
        }

        when (pmn.role) {
            "Goalkeeper" -> {
                wkCount--
            }

            "Defender" -> {
                batCount--
            }

            "Midfielder" -> {
                allCount--
            }

            else -> {
                bowCount--
            }
        }

        creditLeft += pmn.rating

        // Removing by pid works even when the list holds different objects for the same player, as
        // the list restored from the arguments does. Otherwise remove() relies on the object's
        // equals.
        if (type == "UPDATE") {
            val list = selectedPlayerList
            selectedPlayerList = ArrayList()
            for (i in list.indices) {
                if (list[i].pid != pmn.pid) {
                    selectedPlayerList.add(list[i])
                }
            }
        } else {
            selectedPlayerList.remove(pmn)
        }
        playerNeeded++
        updateCounts()
        updateButtonColor()
        return true
    }

    /**
     * Paints the eleven-segment strip. Segment 0 uses the left drawables, segment 10 the right
     * ones and segments 1 to 9 the centre ones. Segment i is shown as selected when more than i
     * players are picked, and the last segment only at exactly 11. For example, 4 picks fill
     * segments 0 to 3.
     */
    fun updateProgressBars() {
        // Pairs of unselected and selected drawables for centre, right and left segments, indexed
        // 0 to 5 below.
        val v = intArrayOf(
            R.drawable.progress_center_bg,
            R.drawable.progress_center_select_bg,
            R.drawable.progress_right_half_bg,
            R.drawable.progress_right_select_bg,
            R.drawable.progress_left_half_bg,
            R.drawable.progress_left_select_bg,
        )
        val progressViews = arrayOfNulls<View>(11)
        progressViews[0] = binding.progress1
        progressViews[1] = binding.progress2
        progressViews[2] = binding.progress3
        progressViews[3] = binding.progress4
        progressViews[4] = binding.progress5
        progressViews[5] = binding.progress6
        progressViews[6] = binding.progress7
        progressViews[7] = binding.progress8
        progressViews[8] = binding.progress9
        progressViews[9] = binding.progress10
        progressViews[10] = binding.progress11
        val selected = selectedPlayerList.size
        for (i in 0..10) {
            val drawableRes = if (i == 0 && selected > 0) {
                v[5]
            } else if (i == 0) {
                v[4]
            } else if (selected > i && i != 10) {
                v[1]
            } else if (i == 10 && selected == 11) {
                v[3]
            } else if (i == 10) {
                v[2]
            } else {
                v[0]
            }
            progressViews[i]?.background = ResourcesCompat.getDrawable(resources, drawableRes, null)
        }
    }

    /**
     * Tabs that do not exist yet return null from getTabAt, so the title updates are skipped
     * before the pager is attached. Credit is shown as the Double's text, for example "82.5".
     */
    fun updateCounts() {
        binding.selectedCountText.text = selectedPlayerList.size.toString()
        binding.teamACountText.text = teamACount.toString()
        binding.teamBCountText.text = teamBCount.toString()
        binding.creditLeftText.text = creditLeft.toString()
        binding.tabLayout.getTabAt(0)?.text = "GK (" + wkCount + ")"
        binding.tabLayout.getTabAt(1)?.text = "DEF (" + batCount + ")"
        binding.tabLayout.getTabAt(2)?.text = "MID (" + allCount + ")"
        binding.tabLayout.getTabAt(3)?.text = "ST (" + bowCount + ")"
        updateProgressBars()
    }

    /**
     * Uses the full button colour once the position minimums of 1, 3, 3 and 1 are met, even before
     * eleven players are picked. Only the colour changes: the button stays clickable, and
     * onContinueClick repeats the checks.
     */
    fun updateButtonColor() {
        if (wkCount >= 1 && batCount >= 3 && allCount >= 3 && bowCount >= 1) {
            binding.continueButton.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.btn_color
                )
            )
        } else {
            binding.continueButton.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.btn_color_light
                )
            )
        }
    }

    /**
     * Pops the top entry of the parent manager's back stack, which returns to the previous screen
     * when this one was added with addToBackStack.
     */
    fun back() {
        parentFragmentManager.popBackStack()
    }

    fun setGoalkeeperTitle() {
        binding.categoryTitle.text = resources.getString(R.string.gk_title)
    }

    fun setMidfielderTitle() {
        binding.categoryTitle.text = resources.getString(R.string.mid_title)
    }

    fun setDefenderTitle() {
        binding.categoryTitle.text = resources.getString(R.string.def_title)
    }

    fun setStrikerTitle() {
        binding.categoryTitle.text = resources.getString(R.string.st_title)
    }

    /**
     * The helpers below take the fragment as a parameter and reach its private fields because they
     * belong to the same class.
     */
    companion object {
        // Marks the players of an existing team as selected and restores its counts
        private fun restoreSelection(f: CreateTeamFragmentFootball) {
            // Sum of the restored players' ratings, taken off the budget after the loop. For
            // example, eleven players totalling 98.5 leave 1.5 credit.
            var playerPtPoints = 0.0
            try {
                // The saved team comes from "myTeamPlayerModel" and its players from "player". If
                // either is missing, an exception is thrown, which the catch below prints, and no
                // tabs are built.
                f.myTeamsPlayerModel = with(f) {
                    requireArguments().getSerializableCompat("myTeamPlayerModel", MyTeamsPlayerModelNew::class.java)
                }
                val list = f.arguments?.getSerializable("player") as ArrayList<PlayerModelNew>
                f.selectedPlayerList = ArrayList()
                f.selectedPlayerList.addAll(list)
                // For each restored player, every one of the four position lists is scanned by
                // pid. This runs before setupViewPager so the lists handed to the tabs already
                // carry the selected flags.
                for (i in f.selectedPlayerList.indices) {
                    playerPtPoints += f.selectedPlayerList[i].rating
                    for (index in f.playersResponseModel?.GoalKeeper?.indices!!) {
                        if (f.selectedPlayerList[i].pid == f.playersResponseModel?.GoalKeeper!![index].pid) {
                            f.playersResponseModel?.GoalKeeper!![index].selected = true
                        }
                    }

                    for (index in f.playersResponseModel?.Defender?.indices!!) {
                        if (f.selectedPlayerList[i].pid == f.playersResponseModel?.Defender!![index].pid) {
                            f.playersResponseModel?.Defender!![index].selected = true
                        }
                    }
                    for (index in f.playersResponseModel?.Midfielder?.indices!!) {
                        if (f.selectedPlayerList[i].pid == f.playersResponseModel?.Midfielder!![index].pid) {
                            f.playersResponseModel?.Midfielder!![index].selected = true
                        }
                    }
                    for (index in f.playersResponseModel?.Forward?.indices!!) {
                        if (f.selectedPlayerList[i].pid == f.playersResponseModel?.Forward!![index].pid) {
                            f.playersResponseModel?.Forward!![index].selected = true
                        }
                    }
                }
                f.creditLeft -= playerPtPoints
                val teamModel = f.myTeamsPlayerModel
                // Team and position counts are copied from the saved model rather than recounted
                // from the list. A null count throws and is caught below.
                f.teamACount = teamModel!!.teamACount!!
                f.teamBCount = teamModel.teamBCount!!
                f.wkCount = teamModel.category1?.count!!
                f.batCount = teamModel.category2?.count!!
                f.allCount = teamModel.category3?.count!!
                f.bowCount = teamModel.category4?.count!!
                // Marks every slot as filled, since the restored team is treated as complete.
                f.playerNeeded = 0
                // The pager must be built before updateCounts so that getTabAt finds tabs to
                // title.
                f.setupViewPager()
                f.updateCounts()
                f.updateProgressBars()
                f.setGoalkeeperTitle()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        const val ZERO = 0
        /**
         * Needs at least one selected player. The preview is added over frame_full with a
         * back-stack entry, so going back returns to this screen with its state intact. It
         * receives the current match, saved team and selection.
         */
        fun onPreviewClick(fm: CreateTeamFragmentFootball) {
            val msg: String
            if (fm.selectedPlayerList.size <= 0) {
                msg = "Select at least one player"
                NetworkUtils.showToast(fm.requireContext(), msg)
            } else {
                val playerPreviewFragmentNew = FootballTeamPreviewFragment()
                val bundle = Bundle()
                bundle.putSerializable("MATCH_MODEL", fm.matchModel)
                bundle.putSerializable("myTeamPlayerModel", fm.myTeamsPlayerModel)
                bundle.putSerializable("selectedPlayerList", fm.selectedPlayerList)
                bundle.putBoolean("isVisible", false)
                playerPreviewFragmentNew.arguments = bundle
                val fragmentTransaction: FragmentTransaction = fm.parentFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.frame_full, playerPreviewFragmentNew, "FootballTeamPreviewFragment").addToBackStack(null)
                    .commit()
            }
        }


        /**
         * Checks the position minimums in the order goalkeeper, defender, midfielder, striker and
         * shows only the first that fails. Then it needs eleven players: a size above 10 is
         * exactly eleven, because togglePlayer never allows more.
         */
        fun onContinueClick(fm: CreateTeamFragmentFootball) {
            var isOk = true
            if (fm.wkCount == ZERO) {
                isOk = false
                fm.showCustomToast("minimum 1 GOALKEEPER require")
            } else if (fm.batCount < 3) {
                isOk = false
                fm.showCustomToast("minimum 3 DEFENDER require")
            } else if (fm.allCount < 3) {
                isOk = false
                fm.showCustomToast("minimum 3 MIDFIELDER require")
            } else if (fm.bowCount == ZERO) {
                isOk = false
                fm.showCustomToast("minimum 1 STRIKER require")
            }

            if (isOk) {
                if (fm.selectedPlayerList.size > 10) {
                    // A snapshot of the current counts for the captain screen.
                    val teamCount = TeamCountModel()
                    teamCount.teamACount = fm.teamACount
                    teamCount.teamBCount = fm.teamBCount
                    teamCount.wkCount = fm.wkCount
                    teamCount.batCount = fm.batCount
                    teamCount.allCount = fm.allCount
                    teamCount.bowlCount = fm.bowCount
                    // The UPDATE branch also passes the saved team and the "UPDATE" type. Both
                    // branches add the captain screen over frame_full with a back-stack entry, so
                    // this screen stays underneath.
                    if (fm.type.equals("UPDATE", false)) {


                        val fragobj = CaptainViceCaptainFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("MATCH_MODEL", fm.matchModel)
                        bundle.putInt("is_from", fm.isFrom!!)
                        bundle.putSerializable("myTeamPlayerModel", fm.myTeamsPlayerModel)
                        bundle.putSerializable("team_count_model", teamCount)
                        bundle.putString("type", "UPDATE")
                        bundle.putSerializable("selectedPlayerList", fm.selectedPlayerList)
                        fragobj.arguments = bundle
                        val fragmentTransaction: FragmentTransaction = fm.parentFragmentManager.beginTransaction()
                        fragmentTransaction.add(R.id.frame_full, fragobj, "CaptainViceCaptainFragment").addToBackStack(null).commit()
                    } else {
                        val fragobj = CaptainViceCaptainFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("MATCH_MODEL", fm.matchModel)
                        bundle.putSerializable("team_count_model", teamCount)
                        bundle.putInt("is_from", fm.isFrom!!)
                        bundle.putSerializable("selectedPlayerList", fm.selectedPlayerList)
                        fragobj.arguments = bundle
                        val fragmentTransaction: FragmentTransaction = fm.parentFragmentManager.beginTransaction()
                        fragmentTransaction.add(R.id.frame_full, fragobj, "CaptainViceCaptainFragment").addToBackStack(null).commit()
                    }
                } else {
                    NetworkUtils.showToast(fm.requireActivity(), "Select 11 Player")
                }
            }
        }
    }

}
