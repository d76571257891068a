/*
 * Shows a completed contest's details as swipeable tabs. The match and pool models are read from
 * this fragment's arguments and put into a new Bundle for each page: Winnings and Leaderboard
 * always, and Scorecard only for cricket matches. The pages are collected in ContestPagerAdapter
 * before it is assigned to the ViewPager2, and TabLayoutMediator names each tab by position, so
 * the order in which pages are added must match the labels.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.pool.PoolsModelNew
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabsBinding

class CompletedContestsDetailFragmentNew : BaseFragment() {
    private lateinit var binding: TabsBinding
    private var matchesModel: MatchesModelNew? = null
    private var poolModel: PoolsModelNew? = null

    companion object {
        /**
         * Sent as "type" to both the Winnings and Leaderboard pages.
         */
        const val DEFAULT_TYPE = 0
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_completed_contests_detail_new,
            container,
            false
        )

        // The "MATCH_MODEL" and "pool_model" keys must match the ones used by whoever opens this
        // fragment; requireArguments throws if no arguments were set, and a missing key leaves the
        // model null.
        matchesModel = requireArguments().getSerializableCompat(
            "MATCH_MODEL",
            MatchesModelNew::class.java
        )
        poolModel =
            requireArguments().getSerializableCompat("pool_model", PoolsModelNew::class.java)

        // The pager uses the child fragment manager together with this fragment's view lifecycle.
        val adapter = ContestPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        val fragment1: Fragment = WinningsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("pool_model", poolModel)
                putSerializable("MATCH_MODEL", matchesModel)
                putInt("type", DEFAULT_TYPE)
            }
        }
        adapter.addFragment(fragment1)

        val fragment2: Fragment = LeaderBoardFragment().apply {
            arguments = Bundle().apply {
                putSerializable("pool_model", poolModel)
                putSerializable("MATCH_MODEL", this@CompletedContestsDetailFragmentNew.matchesModel)
                putInt("type", DEFAULT_TYPE)
            }
        }
        adapter.addFragment(fragment2)

        // Exact, case-sensitive comparison; a null model or any other sport leaves only two tabs.
        if (matchesModel?.sportName == "CRICKET") {
            val fragment3: Fragment = ScorecardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MATCH_MODEL", matchesModel)
                }
            }
            adapter.addFragment(fragment3)
        }

        binding.viewPager.adapter = adapter
        // Labels depend on add order: positions 0 and 1 are the first two pages, and any later
        // position is labelled Scorecard.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "Winnings"
                1 -> "Leaderboard"
                else -> "Scorecard"
            }
        }.attach()
        return binding.root
    }

    inner class ContestPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {
        /**
         * Holds the prebuilt pages in tab order; addFragment sends no change notice, so every page
         * must be added before the adapter is set on the pager.
         */
        private val fragments: MutableList<Fragment> = ArrayList()

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

        final override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Returns the stored instance rather than creating a new one; position must be below
         * getItemCount.
         */
        final override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
