/*
 * Hosts two tabs, reward history and referred friends, by swapping a child fragment inside
 * frame_reward. onCreateView shows RewardHistoryFragment first and wires up the back button and
 * both tab rows. Each tab click clears both tab backgrounds, highlights the chosen tab and
 * replaces the child with a new instance. That new instance sends its request again.
 */
package com.alrario.ui.fragment.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ReferralBinding2
import com.alrario.R
import com.alrario.ui.fragment.BaseFragment

class RewardFragment : BaseFragment() {

    private lateinit var binding: ReferralBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Sets the activity's status bar color each time this view is created.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.contest_card_color)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward, container, false)

        showFragment(RewardHistoryFragment(), "RewardHistoryFragment")

        binding.linerBack.setOnClickListener {
            // Pops the parent manager's back stack, which leaves this screen rather than switching
            // tabs.
            parentFragmentManager.popBackStack()
        }

        binding.linerRewards.setOnClickListener {
            onHistoryTabClick()
        }
        binding.linerReferredFriends.setOnClickListener {
            onReferredTabClick()
        }


        return binding.root
    }

    fun onHistoryTabClick() {
        // Clearing both tabs first ensures that only the clicked tab keeps the highlight drawable.
        resetTabColors()
        binding.linerRewards.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_winnings)
        showFragment(RewardHistoryFragment(), "RewardHistoryFragment")
    }

    fun onReferredTabClick() {
        resetTabColors()
        binding.linerReferredFriends.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_winnings)
        showFragment(ReferredFriendsFragment(), "ReferredFriendsFragment")
    }

    fun showFragment(fragment: Fragment, type: String) {
        // Uses the child manager so that the tab content lives and dies with this fragment.
        // replace drops the previous tab's fragment, and commit only schedules the change rather
        // than running it at once.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_reward, fragment, type).commit()
    }

    fun resetTabColors() {
        binding.linerRewards.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.new_bg_color))
        binding.linerReferredFriends.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.new_bg_color))
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
