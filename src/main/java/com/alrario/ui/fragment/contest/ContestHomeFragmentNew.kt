/*
 * Shows the contest screen for one match, read as a MatchesModelNew from the fragment arguments,
 * with a header for time left and short title over a three-page ViewPager2. The pages are a
 * contests list, the user's contests and the user's teams, and each gets the same match model.
 * Create-team clicks branch on getMatchState: state 2 either opens a transfer dialog or pushes a
 * cricket or football team builder, and state 1 opens a match-started dialog. The dialog buttons
 * lead back to onWalletClicked or onExitConfirmed, which hide the loading overlay and dismiss the
 * dialog. The fragment listens on EventBus only between onStart and onStop.
 */
package com.alrario.ui.fragment.contest

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.ui.fragment.BaseFragment
import com.alrario.ui.fragment.ContestsFragment
import com.alrario.ui.fragment.HomeFragment
import com.alrario.ui.fragment.MyContestFragment
import com.alrario.ui.fragment.UpComingFragment
import com.alrario.ui.fragment.WalletFragmentNew
import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket
import com.alrario.ui.fragment.teammangment.MyTeamFragment
import com.alrario.ui.fragment.teammangment.football.CreateTeamFragmentFootball
import com.google.android.material.tabs.TabLayoutMediator

import app.databinding.AbstractWalletPagerBinding

import events.BalanceUpdateEvent

import app.callbacks.ContestClickListener
import app.handlers.ClickHandler
import listeners.CompletedTeamListener

import loading.LoadingUtils

import utils.NetworkUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContestHomeFragmentNew : BaseFragment() {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractWalletPagerBinding
    /**
     * Created in setupViewPager and stays null until then.
     */
    private var adpater: ContestPagerAdapter? = null
    /**
     * This and the next two fields hold the pager's page instances so other code can reach them
     * through the getters at the end; all three are null until setupViewPager runs.
     */
    private var contestsFragment: ContestsFragment? = null
    private var myContestFragment: MyContestFragment? = null
    private var myTeamFragment: MyTeamFragment? = null
    /**
     * Read from the arguments in onViewCreated; later methods use !!, so a missing model throws
     * there.
     */
    private var matchesModel: MatchesModelNew? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.status_bar)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_contest_home_new, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so handleEvent only fires while the
        // fragment is started, and EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception here, such as missing arguments or a null model hitting !!, is only
        // printed, and the click listeners below are still attached.
        try {
            val bundle = requireArguments()
            matchesModel =
                bundle.getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)

            // Runs before the header text, so the pager is built even if getTimeLeft fails.
            setupViewPager()
            binding.txtTime.text = getTimeLeft(matchesModel!!)
            binding.txtTitle.text = matchesModel!!.shortTitle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The wallet and create-team rows pass codes 0 and 1 to ContestClickListener, and back
        // passes 8 to ClickHandler; those classes decide what each code does.
        binding.linerWallet.setOnClickListener(ContestClickListener(this, 0))
        binding.linerBack.setOnClickListener(ClickHandler(this, 8))
        binding.linerCreateTeam.setOnClickListener(ContestClickListener(this, 1))

    }


    /**
     * Chooses an action from getMatchState for the stored match and throws if matchesModel is
     * null.
     */
    fun handleCreateTeamClick() {
        when (getMatchState(matchesModel!!)) {

            2 -> {
                // A missing preference or a null value becomes an empty string; for example, "" or
                // "0.0" leads to team creation, while "12.5" opens the transfer dialog.
                var transfer =
                    requireContext().getSharedPreferences("appdata", Context.MODE_PRIVATE)
                        .getString("token_transfer", "") ?: ""
                if (transfer.isNotEmpty() && transfer != "0.0") {
                    // The overlay stays up under the dialog until onWalletClicked or
                    // onExitConfirmed hides it.
                    LoadingUtils.with(context).show(binding.rootRelative)
                    val dialog1 = Dialog(requireActivity(), R.style.CustomDialog).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setContentView(R.layout.dialog_match_started)
                        // With both cancel paths off, the dialog's button is the only way to close
                        // it.
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                        val linear = findViewById<LinearLayout>(R.id.linearJoinOtherMatch)
                        val message = findViewById<TextView>(R.id.txt_message)
                        val btnTxt = findViewById<TextView>(R.id.txtJoinOtherMatch)
                        message.text =
                            resources.getString(R.string.dg_transfer_msg)
                        btnTxt.text = resources.getString(R.string.dg_transfer_btn)
                        // CompletedTeamListener receives this fragment, the dialog and code 0
                        // here, and code 1 in the match-started dialog below.
                        linear.setOnClickListener(CompletedTeamListener(this@ContestHomeFragmentNew, this, 0))
                    }
                    dialog1.show()

                } else {
                    //create team
                    if (matchesModel?.sportName == "CRICKET") {
                        val fragment = CreateTeamFragmentCricket()
                        val bundle = Bundle()
                        bundle.putSerializable("MATCH_MODEL", matchesModel)
                        bundle.putString("type", "NEW")
                        bundle.putInt("is_from", 1)
                        fragment.setArguments(bundle)
                        val transaction = parentFragmentManager.beginTransaction()
                        // add keeps this fragment in place under the new one, and addToBackStack
                        // lets back return to this screen.
                        transaction.add(R.id.frame_full, fragment, "CreateTeamFragmentCricket")
                            .addToBackStack(null)
                            .commit()
                    } else {
                        val fragment = CreateTeamFragmentFootball()
                        val bundle = Bundle()
                        bundle.putSerializable("MATCH_MODEL", matchesModel)
                        bundle.putString("type", "NEW")
                        bundle.putInt("is_from", 1)
                        fragment.setArguments(bundle)
                        val transaction = parentFragmentManager.beginTransaction()
                        transaction.add(R.id.frame_full, fragment, "CreateTeamFragmentFootball")
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }

            // Same dialog layout as the transfer case, but with the match-started message and no
            // button label change.
            1 -> {
                LoadingUtils.with(context).show(binding.rootRelative)
                val dialog = Dialog(requireActivity(), R.style.CustomDialog).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.dialog_match_started)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val linear = findViewById<LinearLayout>(R.id.linearJoinOtherMatch)
                    val message = findViewById<TextView>(R.id.txt_message)
                    message.text = resources.getString(R.string.match_started_you_can_not_create_team)
                    linear.setOnClickListener(CompletedTeamListener(this@ContestHomeFragmentNew, this, 1))
                }
                dialog.show()
            }

            else -> {
                // Any state other than 1 or 2 falls through to a generic error toast.
                NetworkUtils.showToast(
                    requireContext(),
                    resources.getString(R.string.something_went_wrong)
                )
            }
        }
    }


    /**
     * Takes the dialog it closes, then opens WalletFragmentNew through addFragment.
     */
    fun onWalletClicked(customExit: Dialog) {
        LoadingUtils.hide(binding.rootRelative)
        customExit.dismiss()
        addFragment(WalletFragmentNew(), "WalletFragment")
    }

    fun onExitConfirmed(customExit: Dialog) {
        LoadingUtils.hide(binding.rootRelative)
        customExit.dismiss()
        // Pops the top back-stack entry, then refreshes the match list that is still present:
        // HomeFragment first, otherwise UpComingFragment; if neither tag is found, nothing is
        // refreshed.
        parentFragmentManager.popBackStack()
        val homeFragment = parentFragmentManager.findFragmentByTag("HomeFragment")
        if (homeFragment != null) {
            (homeFragment as HomeFragment).loadMatches(true, 1)
        } else {
            val upcomingFragment = parentFragmentManager.findFragmentByTag("UpComingFragment")
            if (upcomingFragment != null) {
                (upcomingFragment as UpComingFragment).fetchUpcomingMatches(false)
            }
        }
    }

    /**
     * The order of addFragment calls fixes the page positions 0, 1 and 2 that the tab labels below
     * and the showMyContestTab and showMyTeamTab indexes depend on. Each call builds a new adapter
     * and new page instances.
     */
    fun setupViewPager() {
        adpater =
            ContestPagerAdapter(childFragmentManager, lifecycle)
        contestsFragment = ContestsFragment()
        val bundle = Bundle()
        bundle.putSerializable("MATCH_MODEL", matchesModel)
        contestsFragment?.setArguments(bundle)
        adpater!!.addFragment(contestsFragment!!)
        myContestFragment = MyContestFragment()
        val bundle2 = Bundle()
        bundle2.putSerializable("MATCH_MODEL", matchesModel)
        myContestFragment?.setArguments(bundle2)
        adpater!!.addFragment(myContestFragment!!)
        myTeamFragment = MyTeamFragment()
        val bundle3 = Bundle()
        bundle3.putSerializable("MATCH_MODEL", matchesModel)
        // MyTeamFragment also receives a "type" of 0, which the other two pages do not get.
        bundle3.putInt("type", ZERO)
        myTeamFragment?.setArguments(bundle3)
        adpater!!.addFragment(myTeamFragment!!)
        // A limit of 3 covers every page, so none of the three is dropped while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.viewPager.setAdapter(adpater)
        // attach links tabs and pages; the position-to-label mapping must match the order of
        // addFragment calls above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.contests)
                1 -> tab.setText(R.string.my_contests)
                2 -> tab.setText(R.string.title_my_teams)
            }
        }.attach()
    }

    fun showMyContestTab() {
        // Switches only when another page is showing, so repeated calls do nothing; the tab is
        // selected as well as the page.
        if (binding.viewPager.currentItem != 1) {
            binding.viewPager.currentItem = 1
            binding.tabLayout.getTabAt(1)?.select()
        }
    }

    fun showMyTeamTab() {
        if (binding.viewPager.currentItem != 2) {
            binding.viewPager.currentItem = 2
            binding.tabLayout.getTabAt(2)?.select()
        }
    }

    /**
     * Serves stored instances rather than building new ones, so the getters return the same
     * fragments the pager shows.
     */
    inner class ContestPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fm, lifecycle) {

        private val fragments = ArrayList<Fragment>()

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

        override fun createFragment(position: Int): Fragment {
            // Throws IndexOutOfBoundsException if asked for a position beyond the added fragments.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    // Subscribed to balance updates; nothing on this screen needs refreshing.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent) {
    }

    /**
     * Returns null before setupViewPager has run.
     */
    fun getContestsFragment(): ContestsFragment? {
        return contestsFragment
    }

    fun getMyContestFragment(): MyContestFragment? {
        return myContestFragment
    }

    fun getMyTeamFragment(): MyTeamFragment? {
        return myTeamFragment
    }

    companion object {
        /**
         * Passed as the MyTeamFragment "type" argument in setupViewPager.
         */
        const val ZERO: Int = 0
    }
}
