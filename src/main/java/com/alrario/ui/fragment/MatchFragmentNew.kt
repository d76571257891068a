/*
 * Hosts a three-page ViewPager2 of upcoming, live and completed match fragments, plus two
 * selectors that switch the play type. PLAY_TYPE lives in the companion, so every instance shares
 * it, and LiveFragment reads it through getPlayType when it builds its request. switchToFirstTab
 * and switchToSecondTab flip the type, swap the selector backgrounds, then call refreshFragments
 * so all three pages reload. Child fragment instances are kept in fields so they can be reloaded
 * directly. The fragment is registered with EventBus only between onStart and onStop.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.callbacks.MatchClickListener
import app.ui.callbacks.MatchFragmentClickListener
import com.alrario.R
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabbedPagerBinding
import events.BalanceUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.NetworkUtils

open class MatchFragmentNew : BaseFragment() {

    private lateinit var binding: TabbedPagerBinding
    private var upComingFragment: UpComingFragment?=null
    private var liveFragment: LiveFragment?=null
    private var completedFragment: CompletedFragment?=null
    private var type: Int = 0

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The status bar colour is set again on every view creation.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.contest_card_color)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_new, container, false)
        return binding.root
    }

    final override fun onStart() {
        super.onStart()
        // EventBus rejects registering the same subscriber twice, so registration stays paired
        // with onStop; the @Subscribe method handleEvent lets the class register at all.
        EventBus.getDefault().register(this)
    }

    final override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.linearFooter.setOnClickListener(MatchFragmentClickListener(this, 0))
        binding.linearBottom.setOnClickListener(MatchClickListener(this, 0))
        // Every new view resets the shared play type to the first type, even if the other type was
        // selected before.
        PLAY_TYPE = NetworkUtils.getPlayTypeFirst()
        binding.linearTop.setOnClickListener(MatchFragmentClickListener(this, 1))
        binding.linearMiddle.setOnClickListener(MatchClickListener(this, 1))

        val adapter = FragmentsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The order of addFragment calls fixes the pages: 0 upcoming, 1 live, 2 completed.
        upComingFragment = UpComingFragment()
        adapter.addFragment(upComingFragment!!)
        liveFragment = LiveFragment()
        adapter.addFragment(liveFragment!!)
        completedFragment = CompletedFragment()
        adapter.addFragment(completedFragment!!)

        // With three pages, a limit of 3 keeps every page created, so all three load without being
        // visited.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = adapter
        // The configuration lambda is empty, so this code sets no tab text or icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
        }.attach()
    }

    inner class FragmentsAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        private val fragments: MutableList<Fragment> = ArrayList()
        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

        override fun createFragment(position: Int): Fragment {
            // The stored instances are returned by position, so the pages are the same objects
            // that refreshFragments calls.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }


    }

    companion object {
        private var PLAY_TYPE: String = NetworkUtils.getPlayTypeFirst()
        fun getPlayType(): String {
            return PLAY_TYPE
        }

        @JvmStatic
        fun switchToFirstTab(fragment: MatchFragmentNew) {
            if (getPlayType() == NetworkUtils.getPlayTypeFirst()) {
                fragment.binding.linearTop.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.non_selected_cf_bg_8)
                fragment.binding.linearMiddle.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.selected_cf_bg_8)
                PLAY_TYPE = NetworkUtils.getPlayTypeSecond()
                fragment.refreshFragments()
            }
        }

        @JvmStatic
        fun switchToSecondTab(fragment: MatchFragmentNew) {
            // This mirrors switchToFirstTab: it acts only while the second type is active,
            // highlights linearTop and switches back to the first type.
            if (getPlayType() == NetworkUtils.getPlayTypeSecond()) {
                fragment.binding.linearTop.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.selected_cf_bg_8)
                fragment.binding.linearMiddle.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.non_selected_cf_bg_8)
                PLAY_TYPE = NetworkUtils.getPlayTypeFirst()
                fragment.refreshFragments()
            }
        }
    }

    /*reset paging and list of the completed matches, then load them again*/
    fun resetCompletedFragment() {
        // Paging starts again at page 1 with an empty list, and loadMatches(false) reloads without
        // the progress bar.
        completedFragment?.page =1
        completedFragment?.isData = false
        completedFragment?.isApiCalling = true
        completedFragment?.completedMatchesList = ArrayList()
        completedFragment?.loadMatches(false)
    }

    /**
     * Called after a play-type switch; unlike resetCompletedFragment, it also reloads the upcoming
     * and live pages and shows each page's progress bar.
     */
    fun refreshFragments() {
        upComingFragment?.fetchUpcomingMatches(true)
        liveFragment?.loadLiveMatches(true)
        completedFragment?.page =1
        completedFragment?.isData = false
        completedFragment?.isApiCalling = true
        completedFragment?.completedMatchesList = ArrayList()
        completedFragment?.loadMatches(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleEvent(event: BalanceUpdateEvent) {
        // the event is received but not acted on
    }

}
