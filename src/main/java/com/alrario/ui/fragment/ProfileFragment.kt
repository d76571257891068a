/*
 * Builds the profile screen by inflating the layout through data binding, loading the stored user
 * with NetworkUtils.getUser, and filling in the username, a shortened wallet address and a round
 * avatar. The user stays in loginModel so that copyAddress can later copy the full address rather
 * than the shortened label. Seven views get click listeners, each built with this fragment and an
 * index and split between two listener classes.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.User
import app.databinding.TeamSelectionBindingBase
import app.ui.callbacks.ProfileClickListener
import app.ui.callbacks.ProfileMenuClickListener
import utils.NetworkUtils

class ProfileFragment : BaseFragment(){
    private lateinit var binding : TeamSelectionBindingBase
    /**
     * Set in onCreateView. copyAddress reads it, so copyAddress depends on the view having been
     * created first.
     */
    private var loginModel: User? = null

    // Copies the wallet address to the clipboard
    fun copyAddress() {
        val manager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the full bicoSCW value, not the shortened text shown in txtCredit. The "text"
        // argument is only the clip's label.
        manager.setPrimaryClip(ClipData.newPlainText("text", loginModel?.bicoSCW))
        Toast.makeText(requireActivity(), "Text copied to clipboard", Toast.LENGTH_LONG).show()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Setting Status Bar Color
        requireActivity().window.statusBarColor=ContextCompat.getColor(requireActivity(),R.color.new_bg_color)

        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_profile,container,false)

        // Setting UserName and user Wallet Address
        try {
            loginModel= NetworkUtils.getUser(requireContext())
            binding.txtSubtitle.text=loginModel!!.username
            val walletAddress = loginModel?.bicoSCW
            // Keeps the first five and last four characters, so ABCDEFGHIJKL becomes "Address:
            // ABCDE....IJKL". A value shorter than nine characters shows overlapping ends, and a
            // null address prints "null....null".
            binding.txtCredit.text = "Address: ${walletAddress?.take(5)}....${walletAddress?.takeLast(4)}"
            // Glide loads the user's image URL into imgClose and crops it to a circle.
            Glide.with(requireContext()).load(loginModel?.image).circleCrop().into(binding.imgClose)
            binding.txtPoint.text="Version: v2.8"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These Are All Click Events
        binding.linerAdd.setOnClickListener(ProfileMenuClickListener(this,0))
        binding.linerBack.setOnClickListener(ProfileClickListener(this,0))
        binding.linerTop.setOnClickListener(ProfileMenuClickListener(this,1))
        binding.imgBack.setOnClickListener(ProfileClickListener(this,1))
        binding.txtTitle.setOnClickListener(ProfileMenuClickListener(this,2))
        binding.linerPlayer.setOnClickListener(ProfileClickListener(this,2))
        binding.linerCredit.setOnClickListener(ProfileMenuClickListener(this,3))
        return binding.root
    }

}
