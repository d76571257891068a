/*
 * Shows the referral screen. It sets the status bar colour, inflates the layout, writes the stored
 * user's referral code into referralCodeText, and attaches three click listeners, each built with
 * this fragment and an index.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alrario.R
import app.databinding.ReferralBaseBinding
import app.handlers.ClickHandler
import app.ui.callbacks.ReferAndEarnClickListener
import utils.NetworkUtils

class ReferAndEarnFragment : BaseFragment() {

    private lateinit var binding : ReferralBaseBinding

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Setting Status Bar Color
        requireActivity().window.statusBarColor= ContextCompat.getColor(requireActivity(),R.color.contest_card_color)

        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_refer_earn,container,false)

        // Setting Referral Code
        binding.referralCodeText.text=NetworkUtils.getUser(requireContext()).referralCode ?: ""

        // These Are All Click Section
        binding.backLayout.setOnClickListener(ReferAndEarnClickListener(this,0))
        // The copy action goes to ClickHandler with index 4, while the back and history views
        // share ReferAndEarnClickListener.
        binding.copyCodeText.setOnClickListener(ClickHandler(this,4))
        binding.rewardHistoryText.setOnClickListener(ReferAndEarnClickListener(this,1))
        return binding.root
    }
}
