/*
 * A fragment that lets the user build an eleven-player cricket team for one match from four role
 * tabs: wicket-keepers, batters, all-rounders and bowlers. On creation it reads the match and mode
 * from its arguments, stores both team short names in shared preferences, wires the header views
 * and fetches the categorized players. In UPDATE mode a saved team is restored before the pager is
 * built; otherwise the pager is built straight away. togglePlayerSelection applies each selection
 * change against the 11-player cap, the credit budget, the 7-per-team limit and the role rules in
 * canAddPlayer, and keeps the counters, credit and selectedPlayerList in step. The companion
 * functions read that shared state to open captain selection or the team preview.
 */
package com.alrario.ui.fragment.teammangment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.model.players.PlayerModelNew
import com.alrario.model.players.PlayersResponseModel
import com.alrario.model.players.TeamCountModel
import com.alrario.ui.fragment.BaseFragment
import com.alrario.ui.fragment.teammangment.teamselection.AllRoundersFragmentNew
import com.alrario.ui.fragment.teammangment.teamselection.BatsMenFragmentNew
import com.alrario.ui.fragment.teammangment.teamselection.BowlersFragmentNew
import com.alrario.ui.fragment.teammangment.teamselection.WicketKeepersFragmentNew
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import app.databinding.MainBindingBase
import events.BalanceUpdateEvent
import app.teams.CricketCreateTeamClickListener
import app.teams.CricketCreateTeamWalletClickListener
import app.core.ApiRequests
import app.core.ResponseHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import utils.NetworkUtils

class CreateTeamFragmentCricket: BaseFragment() {
    private lateinit var binding: MainBindingBase
    private var matchModel            : MatchesModelNew?         = null
    var playersResponseModel          : PlayersResponseModel?    = null
    /**
     * Team counters are changed only by togglePlayerSelection. On an add, the role counters are
     * raised inside canAddPlayer; on a removal, togglePlayerSelection lowers both kinds.
     */
    private var teamACount            = 0
    private var teamBCount            = 0
    private var wkCount               = 0
    private var batCount              = 0
    private var allCount              = 0
    private var bowCount              = 0
    /**
     * Budget in credits. Each added player's rating is subtracted and each removed player's rating
     * is added back; restoreTeamState subtracts the summed ratings of the saved team.
     */
    private var creditLeft            = 100.0
    private var selectedPlayerList: ArrayList<PlayerModelNew>  = ArrayList()
    var type                          : String?                  = null
        private set
    private var isFrom                : Int?                     = null
    private var myTeamsPlayerModel    : MyTeamsPlayerModelNew?   = null
    /**
     * Slots still open out of 11, used by the look-ahead checks in canAddPlayer. It goes down on
     * each add and up on each removal, and restoreTeamState sets it to 0.
     */
    private var playerNeeded          = 11

    private fun updateProgressBars() {
        // The array order, not the view names, sets each segment's place: separator2 and
        // separator3 sit at indices 9 and 10, so separator3 is treated as the right end.
        val separators = arrayOf<View>(binding.separator1, binding.separator4, binding.separator5, binding.separator6, binding.separator7, binding.separator8, binding.separator9, binding.separator10, binding.separator11, binding.separator2, binding.separator3     )
        val selectedCount = selectedPlayerList.size

        // Update progress bar colors based on selection
        for (i in separators.indices) {
            // Index 0 is the left end and index 10 the right end; the rest are middle segments.
            // With 5 players selected, index 0 gets the left-selected drawable, 1 to 4 get
            // center-selected, 5 to 9 get plain center, and 10 gets right-half. The right end
            // turns selected only at exactly 11.
            val drawableResId = when {
                i == 0 && selectedCount > 0 -> R.drawable.progress_left_select_bg
                i == 0 -> R.drawable.progress_left_half_bg
                i < selectedCount && i != 10 -> R.drawable.progress_center_select_bg
                i == 10 && selectedCount == 11 -> R.drawable.progress_right_select_bg
                i == 10 -> R.drawable.progress_right_half_bg
                else -> R.drawable.progress_center_bg
            }
            separators[i].setBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    drawableResId,
                    null
                )
            )
        }
    }
    private fun updateSubmitButton() {
        // The card turns the strong color once every role minimum is met (1 WK, 3 BAT, 1 AR, 3
        // BOWL). The total of 11 is not checked here; proceedToCaptainSelection checks it.
        if (wkCount >= 1 && batCount >= 3 && allCount >= 1 && bowCount >= 3) {
            binding.firstCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.btn_color))
        } else {
            binding.firstCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.btn_color_light))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_team_cricket, container, false)
        try {
            // requireArguments throws when no arguments were set. That exception, and any thrown
            // by setupViews, lands in the catch below, so the fetch is skipped and the bare layout
            // is still returned.
            matchModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
            // A missing type becomes an empty string, so the fragment takes the new-team path.
            type = arguments?.getString("type", "")
            isFrom = arguments?.getInt("is_from", 0)
            val preferences = requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE)
            preferences.edit()
                .putString("team_a_name", matchModel?.teamAModel?.shortName)
                .apply()
            preferences.edit()
                .putString("team_b_name", matchModel?.teamBModel?.shortName)
                .apply()
            setupViews()
            // Players are requested only when a network is available; without one the pager is
            // never given an adapter.
            if (NetworkUtils.isNetworkAvailable(requireContext())) fetchCategorizedPlayers()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop. EventBus refuses to register an
        // object that has no @Subscribe method, which is why handleEvent is declared.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Refreshes every header figure from the shared counters. The tab texts are written here by
     * index, so they must follow the pager order from setupViewPager: 0 WK, 1 BAT, 2 AR, 3 BOWL.
     */
    fun updateCounters() {
        binding.amountText.text = selectedPlayerList.size.toString()
        binding.titleText.text = teamACount.toString()
        binding.subtitleText.text = teamBCount.toString()
        binding.statusText.text = creditLeft.toString()
        binding.tabLayout.getTabAt(0)?.text = "WK ($wkCount)"
        binding.tabLayout.getTabAt(1)?.text = "BAT ($batCount)"
        binding.tabLayout.getTabAt(2)?.text = "AR ($allCount)"
        binding.tabLayout.getTabAt(3)?.text = "BOWL ($bowCount)"
        updateProgressBars()
    }

    /**
     * Holds ready-made fragment instances and hands them out by position. All fragments must be
     * added before the adapter is attached, because the item count is read from the list.
     */
    inner class PlayerPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        private val fragments: MutableList<Fragment> = mutableListOf()

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount(): Int = fragments.size
    }

    // Checks the role limit and that the remaining slots can still cover every role's minimum
    fun canAddPlayer(pmn: PlayerModelNew): Boolean {
        // Rejects a fifth wicket-keeper. The later branches cap batters and bowlers at 6 and
        // all-rounders at 4.
        if (pmn.role == "wk") {
            if (wkCount > 3) {
                NetworkUtils.showToast(requireContext(), "You can't select more than 4 wicket-keepers")
                return false
            }
            var show = true
            // The look-ahead runs only when this role's minimum is already met, that is, for an
            // extra pick of this role. Each shortfall can be negative once a role is over its
            // minimum. Only the first failing check shows a toast.
            if (wkCount >= 1) {
                val needAllCount = 1-allCount
                val needBatCount = 3-batCount
                val needBowlCount = 3-bowCount
                // Example: WK 1, BAT 0, AR 1, BOWL 6 gives 8 picked and playerNeeded 3. needBat is
                // 3 and needAll is 0, so 3 - 0 <= 3 holds and a second keeper is refused with the
                // batters message.
                if (needBatCount > 0 && (playerNeeded - needAllCount) <= 3) {
                    NetworkUtils.showToast(requireContext(), "minimum 3 BATTERS require")
                    show = false
                } else if (needAllCount > 0 && (playerNeeded - needBowlCount) <= 1) {
                    NetworkUtils.showToast(requireContext(), "minimum 1 ALL-ROUNDERS require")
                    show = false
                } else if (needBowlCount > 0 && (playerNeeded - needBatCount) <= 3) {
                    NetworkUtils.showToast(requireContext(), "minimum 3 BOWLER require")
                    show = false
                }
                return if (show) {
                    // On success canAddPlayer also increments the role counter. Callers must not
                    // count the role again, and a call that returns true must be followed by the
                    // rest of the add.
                    wkCount++
                    true
                } else {
                    false
                }
            } else {
                wkCount++
                return true
            }
        } else if (pmn.role == "bat") {
            if (batCount > 5) {
                NetworkUtils.showToast(requireContext(), "You can't select more than 6 batsman")
                return false
            }
            var show = true
            // Same look-ahead for an extra batter, weighing the all-rounder, bowler and keeper
            // shortfalls in turn.
            if (batCount >= 3) {
                val needAllCount = 1-allCount
                val needWkCount = 1-wkCount
                val needBowlCount = 3-bowCount
                if (needAllCount > 0 && (playerNeeded - needBowlCount) <= 1) {
                    NetworkUtils.showToast(requireContext(), "minimum 1 ALL-ROUNDERS require")
                    show = false
                } else if (needBowlCount > 0 && (playerNeeded - needWkCount) <= 3) {
                    NetworkUtils.showToast(requireContext(), "minimum 3 BOWLER require")
                    show = false
                } else if (needWkCount > 0 && (playerNeeded - needAllCount) <= 1) {
                    NetworkUtils.showToast(requireContext(), "minimum 1 WICKET-KEEPERS require")
                    show = false
                }
                return if (show) {
                    batCount++
                    true
                } else {
                    false
                }
            } else {
                batCount++
                return true
            }
        } else if (pmn.role == "all") {
            if (allCount > 3) {
                NetworkUtils.showToast(requireContext(), "You can't select more than 4 allRounder")
                return false
            }
            var show = true
            // Same look-ahead for an extra all-rounder, checking bowlers first, then batters, then
            // keepers.
            if (allCount >= 1) {
                val needWkCount = 1-wkCount
                val needBatCount = 3-batCount
                val needBowlCount = 3-bowCount
                if (needBowlCount > 0 && (playerNeeded - needBatCount) <= 3) {
                    NetworkUtils.showToast(requireContext(), "minimum 3 BOWLER require")
                    show = false
                } else if (needBatCount > 0 && (playerNeeded - needWkCount) <= 3) {
                    NetworkUtils.showToast(requireContext(), "minimum 3 BATTERS require")
                    show = false
                } else if (needWkCount > 0 && (playerNeeded - needBowlCount) <= 1) {
                    NetworkUtils.showToast(requireContext(), "minimum 1 WICKET-KEEPERS require")
                    show = false
                }
                return if (show) {
                    allCount++
                    true
                } else {
                    false
                }
            } else {
                allCount++
                return true
            }
        } else {
            // Any role other than "wk", "bat" or "all" is counted as a bowler here and in the
            // removal path of togglePlayerSelection.
            if (bowCount > 5) {
                NetworkUtils.showToast(requireContext(), "You can't select more than 6 bowler")
                return false
            }
            var show = true
            // Same look-ahead for an extra bowler, checking batters, then all-rounders, then
            // keepers.
            if (bowCount >= 3) {
                val needWkCount = 1-wkCount
                val needBatCount = 3-batCount
                val needAllCount = 1-allCount
                if (needBatCount > 0 && (playerNeeded - needAllCount) <= 3) {
                    NetworkUtils.showToast(requireContext(), "minimum 3 BATTERS require")
                    show = false
                } else if (needAllCount > 0 && (playerNeeded - needWkCount) <= 1) {
                    NetworkUtils.showToast(requireContext(), "minimum 1 ALL-ROUNDERS require")
                    show = false
                } else if (needWkCount > 0 && (playerNeeded - needBatCount) <= 1) {
                    NetworkUtils.showToast(requireContext(), "minimum 1 WICKET-KEEPERS require")
                    show = false
                }
                return if (show) {
                    bowCount++
                    true
                } else {
                    false
                }
            } else {
                bowCount++
                return true
            }
        }
    }

    fun fetchCategorizedPlayers() {
        val params = JSONObject()
        // The match id is the only variable part of the endpoint, and the request sends an empty
        // JSON object as its parameters.
        val url = "matches/CRICKET/${matchModel?.mid}/categorized-players"
        ApiRequests.getCached(requireContext(), url, params, true, object : ResponseHandler {
            override fun onStart() {
                refreshMainActivity()
            }

            override fun onSuccess(response: JSONObject) {
                // Only a "SUCCESS" status is parsed. The "response" object is mapped by Gson onto
                // PlayersResponseModel, whose four lists feed the tabs.
                if (response.optString("status") == "SUCCESS") {
                    val response_ = response.getJSONObject("response")
                    playersResponseModel = Gson().fromJson(response_.toString(), PlayersResponseModel::class.java)
                    // The comparison is case-sensitive, and a null type compares as false, so only
                    // exactly "UPDATE" restores a saved team. restoreTeamState builds the pager
                    // itself once the selections are marked.
                    if (type.equals("UPDATE", false)) {
                        if (playersResponseModel != null) {
                            restoreTeamState()
                        }
                    } else {
                        setupViewPager()
                    }

                } else {
                    // On failure the "response" field is read as text and shown as the error
                    // message.
                    showToast(response.getString("response"))
                }
            }

            override fun onError(errorMessage: String) {
                showToast(errorMessage)
            }
        })
    }

    fun setupViewPager() {
        // Fragments are added in tab order WK, BAT, AR, BOWL. Each receives its role list under
        // "player" and the match's lineup readiness. That readiness must be non-null, because the
        // non-null assertion throws otherwise.
        val pagerAdapter = PlayerPagerAdapter(childFragmentManager, lifecycle).apply {
            addFragment(WicketKeepersFragmentNew().apply {
                arguments = Bundle().apply {
                    putSerializable("player", playersResponseModel?.wicketKeepers)
                    putBoolean("lineups", matchModel?.lineups?.isReady!!)
                }
            })
            addFragment(BatsMenFragmentNew().apply {
                arguments = Bundle().apply {
                    putSerializable("player", playersResponseModel?.batsman)
                    putBoolean("lineups", matchModel?.lineups?.isReady!!)
                }
            })
            addFragment(AllRoundersFragmentNew().apply {
                arguments = Bundle().apply {
                    putSerializable("player", playersResponseModel?.allRounders)
                    putBoolean("lineups", matchModel?.lineups?.isReady!!)
                }
            })
            addFragment(BowlersFragmentNew().apply {
                arguments = Bundle().apply {
                    putSerializable("player", playersResponseModel?.bowlers)
                    putBoolean("lineups", matchModel?.lineups?.isReady!!)
                }
            })
        }
        binding.pager.adapter = pagerAdapter

        // The tab configuration is empty, so tabs have no text until updateCounters sets it.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
        }.attach()
    }

    fun setupViews() {
        // Both click listener classes get this fragment plus an index of 0 or 1, and each class is
        // used for two views.
        binding.secondLayout.setOnClickListener(CricketCreateTeamWalletClickListener(this, 0))
        binding.valueText.text   = matchModel?.let { getTimeLeft(it) }
        // matchModel and both team models must be non-null here. A failure aborts onCreateView's
        // try block before the player fetch.
        binding.labelText.text   = matchModel!!.shortTitle
        Glide.with(requireActivity()).load(matchModel!!.teamAModel!!.logoUrl).into(binding.firstImage)
        Glide.with(requireActivity()).load(matchModel!!.teamBModel!!.logoUrl).into(binding.secondImage)
        binding.dateText.text = matchModel!!.teamAModel!!.shortName
        binding.timeText.text = matchModel!!.teamBModel!!.shortName
        binding.firstLayout.setOnClickListener(CricketCreateTeamClickListener(this, 0))
        binding.secondCard.setOnClickListener(CricketCreateTeamWalletClickListener(this, 1))
        binding.firstCard.setOnClickListener(CricketCreateTeamClickListener(this, 1))
    }

    fun restoreTeamState() {
        try {
            myTeamsPlayerModel = requireArguments().getSerializableCompat("myTeamPlayerModel", MyTeamsPlayerModelNew::class.java)
            // The saved list comes from the "player" argument through an unchecked cast. A missing
            // or mismatched value throws and ends up in the catch below.
            selectedPlayerList = arguments?.getSerializable("player") as ArrayList<PlayerModelNew>
            var cedit = 0.0
            // For each saved player, its rating is added to the sum and every entry with the same
            // pid in all four response lists is flagged selected. This must happen before
            // setupViewPager so the tabs receive lists that already carry the flags.
            for (j in 0 until selectedPlayerList.size) {
                cedit += selectedPlayerList[j].rating
                for (i in 0 until playersResponseModel!!.wicketKeepers.size) {
                    if (selectedPlayerList[j].pid == playersResponseModel!!.wicketKeepers[i].pid) {
                        playersResponseModel!!.wicketKeepers[i].selected = true
                    }
                }
                for (i in 0 until playersResponseModel!!.batsman.size) {
                    if (selectedPlayerList[j].pid == playersResponseModel!!.batsman[i].pid) {
                        playersResponseModel!!.batsman[i].selected = true
                    }
                }
                for (i in 0 until playersResponseModel!!.allRounders.size) {
                    if (selectedPlayerList[j].pid == playersResponseModel!!.allRounders[i].pid) {
                        playersResponseModel!!.allRounders[i].selected = true
                    }
                }
                for (i in 0 until playersResponseModel!!.bowlers.size) {
                    if (selectedPlayerList[j].pid == playersResponseModel!!.bowlers[i].pid) {
                        playersResponseModel!!.bowlers[i].selected = true
                    }
                }
            }
            // Example: a saved team whose ratings total 98.5 leaves 100.0 - 98.5 = 1.5 credits.
            creditLeft -= cedit
            // Team and role counters are copied from the saved model rather than recounted from
            // the list. Any missing value throws at the non-null assertion and skips the rest of
            // the restore.
            teamACount = myTeamsPlayerModel?.teamACount!!
            teamBCount = myTeamsPlayerModel?.teamBCount!!
            wkCount = myTeamsPlayerModel?.category1?.count!!
            batCount = myTeamsPlayerModel?.category2?.count!!
            allCount = myTeamsPlayerModel?.category3?.count!!
            bowCount = myTeamsPlayerModel?.category4?.count!!
            // Set to 0 whatever the size of the restored list, so the look-ahead in canAddPlayer
            // starts from no open slots.
            playerNeeded = 0
            setupViewPager()
            updateCounters()
            updateProgressBars()
            setWicketKeeperTitle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Returns true only when the change was applied. A refused add leaves every counter, the
     * credit and the list unchanged, apart from the toast.
     */
    fun togglePlayerSelection(pmn: PlayerModelNew, isSelected: Boolean): Boolean {
        return if (isSelected) {
                // A size above 10 means 11 are already picked, so a twelfth is refused before
                // credit or role rules are looked at.
                if (selectedPlayerList.size > 10) {
                    NetworkUtils.showToast(requireContext(), "Sorry you can't select more then 11 player")
                    false
                } else {
                    // A player costing exactly the remaining credit is accepted. Credit starts at
                    // 100.0 and 100.0 - 8.5 leaves 91.5.
                    if (creditLeft >= pmn.rating) {
                        // Only team "a" counts toward teamACount; any other team value is counted
                        // as team B.
                        if (pmn.team == "a") {
                            if (teamACount < 7) {
                                // canAddPlayer runs last, after the team check. Its role-counter
                                // increment therefore happens only when the add is sure to go
                                // through.
                                if (canAddPlayer(pmn)) {
                                    teamACount++
                                    creditLeft -= pmn.rating
                                    selectedPlayerList.add(pmn)
                                    playerNeeded--
                                    updateCounters()
                                    updateSubmitButton()
                                    true
                                } else {
                                    false
                                }
                            } else {
                                NetworkUtils.showToast(requireContext(), "You can select only 7 from each team")
                                false
                            }
                        } else {
                            if (teamBCount < 7) {
                                if (canAddPlayer(pmn)) {
                                    teamBCount++
                                    creditLeft -= pmn.rating
                                    selectedPlayerList.add(pmn)
                                    playerNeeded--
                                    updateCounters()
                                    updateSubmitButton()
                                    true
                                } else {
                                    false
                                }
                            } else {
                                NetworkUtils.showToast(requireContext(), "You can select only 7 from each team")
                                false
                            }
                        }
                    } else {
                        NetworkUtils.showToast(requireContext(), "You don't have enough credit")
                        false
                    }
                }
            } else {
                // A removal is not checked against any limit; the counters, credit and slot count
                // are simply reversed.
                if (pmn.team == "a") {
                    teamACount--
                } else {
                    teamBCount--
                }
                when (pmn.role) {
                    "wk" -> wkCount--
                    "bat" -> batCount--
                    "all" -> allCount--
                    else -> bowCount--
                }
                creditLeft += pmn.rating
                // In UPDATE mode the restored entries come from the arguments, so they are
                // separate objects from those in the players response. The list is therefore
                // rebuilt, keeping every entry whose pid differs from the removed one. In other
                // modes remove(pmn) relies on the object's equality.
                if (type == "UPDATE") {
                    val tempList = selectedPlayerList
                    selectedPlayerList = ArrayList()
                    for (i in 0 until tempList.size) {
                        if (tempList[i].pid != pmn.pid) selectedPlayerList.add(tempList[i])
                    }
                } else {
                    selectedPlayerList.remove(pmn)
                }
                playerNeeded++
                updateCounters()
                updateSubmitButton()
                true
            }
    }
    /**
     * Receives balance updates on the main thread but does nothing with them. It also makes this
     * class valid for the EventBus registration in onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent) { }

    /**
     * Sets the footer hint for the wicket-keeper tab; restoreTeamState calls it after rebuilding
     * the pager. The three functions below do the same for the other roles.
     */
    fun setWicketKeeperTitle() {
        binding.footerText.text = resources.getString(R.string.wk_title)
    }
    fun setBatsmanTitle() {
        binding.footerText.text = resources.getString(R.string.bat_title )
    }
    fun setAllRounderTitle() {
        binding.footerText.text = resources.getString(R.string.all_title )
    }
    fun setBowlerTitle() {
        binding.footerText.text = resources.getString(R.string.bowl_title)
    }
    companion object {
        const val ZERO = 0

        @JvmStatic
        fun proceedToCaptainSelection(fragment: CreateTeamFragmentCricket) {
            var isProceed = true
            if (fragment.wkCount == 0) {
                fragment.showCustomToast("minimum 1 WICKET-KEEPERS require")
                isProceed = false
            } else if (fragment.batCount < 3) {
                fragment.showCustomToast("minimum 3 BATTERS require" )
                isProceed = false
            } else if (fragment.allCount == 0) {
                fragment.showCustomToast("minimum 1 ALL-ROUNDERS require" )
                isProceed = false
            } else if (fragment.bowCount < 3) {
                fragment.showCustomToast("minimum 3 BOWLER require" )
                isProceed = false
            }
            if (isProceed) {
                // A size above 10 can only mean exactly 11, because togglePlayerSelection refuses
                // a twelfth player.
                if (fragment.selectedPlayerList.size > 10) {
                    // Packs the team and role counters for the next screen.
                    val teamCount               = TeamCountModel()
                    teamCount.teamACount        = fragment.teamACount
                    teamCount.teamBCount        = fragment.teamBCount
                    teamCount.wkCount           = fragment.wkCount
                    teamCount.batCount          = fragment.batCount
                    teamCount.allCount          = fragment.allCount
                    teamCount.bowlCount         = fragment.bowCount
                    // UPDATE mode also forwards the saved team model and the "UPDATE" type. The
                    // new-team branch sends only the match, counts, origin and selection.
                    if (fragment.type.equals("UPDATE", false)) {
                        val fragments           = CaptainViceCaptainFragment()
                        val bundle              = Bundle()
                        bundle.putSerializable  ("MATCH_MODEL"          , fragment.matchModel)
                        // isFrom is non-null once onCreateView got past reading the arguments,
                        // because getInt falls back to 0.
                        bundle.putInt           ("is_from"              , fragment.isFrom!!)
                        bundle.putSerializable  ("myTeamPlayerModel"    , fragment.myTeamsPlayerModel)
                        bundle.putSerializable  ("team_count_model"     , teamCount)
                        bundle.putString        ("type"                 , "UPDATE")
                        bundle.putSerializable  ("selectedPlayerList"   , fragment.selectedPlayerList)
                        fragments.arguments     = bundle
                        val transaction         = fragment.parentFragmentManager.beginTransaction()
                        // The next screen is added over this one in frame_full and put on the back
                        // stack, so this fragment and its selection state stay underneath.
                        transaction.add(R.id.frame_full, fragments, "CaptainViceCaptainFragment")
                            .addToBackStack(null).commit()
                    } else {
                        val fragments           = CaptainViceCaptainFragment()
                        val bundle              = Bundle()
                        bundle.putSerializable  ("MATCH_MODEL", fragment.matchModel)
                        bundle.putSerializable  ("team_count_model", teamCount)
                        bundle.putInt           ("is_from", fragment.isFrom!!)
                        bundle.putSerializable  ("selectedPlayerList", fragment.selectedPlayerList)
                        fragments.arguments     = bundle
                        val transaction         = fragment.parentFragmentManager.beginTransaction()
                        transaction.add(R.id.frame_full, fragments, "CaptainViceCaptainFragment")
                            .addToBackStack(null)
                            .commit()
                    }
                } else {
                    NetworkUtils.showToast(fragment.requireActivity() ,"Select 11 Player" )
                }
            }
        }

        @JvmStatic
        fun openTeamPreview(fragment: CreateTeamFragmentCricket) {
            // At least one selected player is required. The preview is added over this fragment
            // with the current selection, the saved team model (null for a new team) and isVisible
            // set to false.
            if (fragment.selectedPlayerList.size > 0) {
                val fragments = TeamPreviewFragment()
                val bundle = Bundle()
                bundle.putSerializable("MATCH_MODEL", fragment.matchModel)
                bundle.putSerializable("myTeamPlayerModel", fragment.myTeamsPlayerModel)
                bundle.putSerializable("selectedPlayerList", fragment.selectedPlayerList)
                bundle.putBoolean("isVisible", false)
                fragments.arguments = bundle
                val transaction = fragment.parentFragmentManager.beginTransaction()
                transaction.add(R.id.frame_full, fragments, "TeamPreviewFragment").addToBackStack(null).commit()
            } else {
                NetworkUtils.showToast(fragment.requireContext(), "Select at least one player")
            }
        }
    }


}
