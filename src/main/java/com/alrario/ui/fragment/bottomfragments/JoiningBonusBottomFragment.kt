/*
 * Shows a bottom sheet with the stored joining bonus and the user's discount message, and tells
 * the wallet screen to hide its progress when the sheet closes. onCreateView reads the bonus from
 * the "appdata" preferences and the message from the user that NetworkUtils returns, and onDismiss
 * finds the wallet fragment by tag in the parent fragment manager.
 */
package com.alrario.ui.fragment.bottomfragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TextPairBinding
import com.alrario.R
import com.alrario.model.User
import com.alrario.ui.fragment.WalletFragmentNew
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.NetworkUtils

class JoiningBonusBottomFragment:BottomSheetDialogFragment() {

    private lateinit var binding : TextPairBinding
    private var loginModel: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialogTheme)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_dialog_joining_bonus,
            container,
            false
        )


        // The bonus text is set only when the stored string is not empty, otherwise the layout's
        // own text stays. A stored "3.5" shows as "3.50", using the default locale's decimal mark.
        if(requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE)
                ?.getString("free_balance", "").toString().isNotEmpty()){
            val balance =requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE)
                ?.getString("free_balance", "")
                .toString().toDouble()

            binding.txtJoiningBonus.text = String.format(
                "%.2f",
               balance
            )
        }


        loginModel = NetworkUtils.getUser(requireContext())
        // With no stored user the message text is set to null.
        binding.txtDiscountMsg.text=loginModel?.discountMessage

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The wallet screen has to be added under this tag in the same fragment manager. If no
        // fragment has the tag nothing happens, and a fragment of another type under it makes the
        // cast throw.
        parentFragmentManager.findFragmentByTag("WalletFragmentNew")?.let {
            (it as WalletFragmentNew).hideProgress()
        }
    }

}
