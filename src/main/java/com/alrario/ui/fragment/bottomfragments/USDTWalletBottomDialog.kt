/*
 * Shows the USDT wallet as a bottom sheet with a shortened wallet address, the stored USDT balance
 * and action rows, plus companion helpers that copy the address, open a buy dialog and launch a
 * payment page. onCreateView takes the address from the user that NetworkUtils returns and the
 * balance from the "appdata" preferences. The companion functions receive the fragment explicitly,
 * so they can use its private binding and user, and @JvmStatic makes them static methods for Java
 * callers. showBuyDialog shows a loading indicator over rootLayout that dismissDialog and both
 * payment helpers hide again.
 */
package com.alrario.ui.fragment.bottomfragments

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.WalletBindingBase
import app.handlers.FragmentNavigationClickListener
import app.wallet.UsdtWalletActionClickListener
import app.wallet.UsdtWalletDialogClickListener
import app.wallet.UsdtWalletRefreshClickListener
import com.alrario.R
import com.alrario.model.User
import com.alrario.ui.activites.PaymentActivityNew
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.NetworkUtils
import loading.LoadingUtils

class USDTWalletBottomDialog : BottomSheetDialogFragment() {
    private lateinit var binding: WalletBindingBase
    /**
     * Set in onCreateView and used afterwards by the companion helpers for the full wallet
     * address.
     */
    private var loginModel: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_usdt_wallet, container, false)
        loginModel = NetworkUtils.getUser(requireContext())
        val walletAddress = loginModel?.bicoSCW

        // An address like "0xABCDEF1234" is shown as "Address: 0xABC....1234". A null or empty
        // address leaves the layout's text as it is.
        if (!walletAddress.isNullOrEmpty()) {
            val firstFive = walletAddress.substring(0, 5)
            val lastFour = walletAddress.substring(walletAddress.length - 4, walletAddress.length)
            binding.walletAddressText.text = "Address: $firstFive....$lastFour"
        }

        // No try block surrounds this, so a stored value that is not a number throws out of
        // onCreateView.
        val usdtBalance = requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("usdt_balance", "").toString()
        if (usdtBalance.isNotEmpty()) {
            val balance = usdtBalance.toDouble()
            // A stored "7" is shown as "7.00" with the default locale's decimal mark.
            binding.usdtBalanceText.text = String.format("%.2f", balance)

            // The action buttons are only wired up once a USDT balance is stored
            binding.buyMaticLayout.setOnClickListener(UsdtWalletRefreshClickListener(this, DEFAULT_VALUE))
            // Each listener holds this fragment and a code of 0 or 1, which is how one listener
            // class serves two rows.
            binding.sendLayout.setOnClickListener(UsdtWalletDialogClickListener(this, DEFAULT_VALUE))
            binding.receiveLayout.setOnClickListener(UsdtWalletRefreshClickListener(this, 1))
            binding.copyIcon.setOnClickListener(UsdtWalletDialogClickListener(this, 1))
        }
        return binding.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun dismissDialog(fragment: USDTWalletBottomDialog, dialogCustomExit: Dialog) {
            // Clears the indicator that showBuyDialog put over rootLayout before closing the buy
            // dialog.
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialogCustomExit.dismiss()
        }

        @JvmStatic
        fun copyWalletAddress(fragment: USDTWalletBottomDialog) {
            val clipboard = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds the full address rather than the shortened text shown on screen.
            val clip = ClipData.newPlainText("text", fragment.loginModel?.bicoSCW)
            clipboard.setPrimaryClip(clip)
            NetworkUtils.showToast(fragment.requireActivity(), "Wallet address copied to clipboard")
        }

        @JvmStatic
        fun showBuyDialog(fragment: USDTWalletBottomDialog) {
            // The indicator stays over rootLayout until dismissDialog or one of the payment
            // helpers hides it.
            LoadingUtils.with(fragment.context).show(fragment.binding.rootLayout)
            val dialogCustomExit = Dialog(fragment.requireActivity(), R.style.CustomDialog)
            dialogCustomExit.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogCustomExit.setContentView(R.layout.dialog_buy_matic)
            dialogCustomExit.setCanceledOnTouchOutside(false)
            // With back presses and outside taps disabled, the dialog closes through its rows'
            // listeners, and the helpers they can reach also clear the loading indicator.
            dialogCustomExit.setCancelable(false)
            // The Dialog has a window once constructed. Layout size and a transparent background
            // are applied after the content view is set.
            val window = dialogCustomExit.window!!
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(android.R.color.transparent)

            val rel_close = dialogCustomExit.findViewById<RelativeLayout>(R.id.rel_close)
            val linearOnRamp = dialogCustomExit.findViewById<LinearLayout>(R.id.linearOnRamp)
            val linearOnMeta = dialogCustomExit.findViewById<LinearLayout>(R.id.linearOnMeta)

            rel_close.setOnClickListener(UsdtWalletActionClickListener(fragment, dialogCustomExit, DEFAULT_VALUE))
            // The on-ramp row uses a FragmentNavigationClickListener with code 8, while the close
            // row and the other payment row share UsdtWalletActionClickListener with codes 0 and
            // 1.
            linearOnRamp.setOnClickListener(FragmentNavigationClickListener(fragment, dialogCustomExit, 8))
            linearOnMeta.setOnClickListener(UsdtWalletActionClickListener(fragment, dialogCustomExit, 1))

            dialogCustomExit.show()
        }

        @JvmStatic
        fun openOnRampPayment(fragment: USDTWalletBottomDialog, dialogCustomExit: Dialog) {
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialogCustomExit.dismiss()
            // The buy dialog and this bottom sheet are both closed before the payment activity is
            // started.
            fragment.dialog?.dismiss()

            val intent = Intent(fragment.requireContext(), PaymentActivityNew::class.java)
            // A null user or address is written into the URL as the text "null".
            intent.putExtra(
                "payment_url",
                "https://onramp.money/app/?appId=YOUR_ONRAMP_APP_ID&walletAddress=${fragment.loginModel?.bicoSCW}"
            )
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun openMetaPayment(fragment: USDTWalletBottomDialog, dialogCustomExit: Dialog) {
            LoadingUtils.hide(fragment.binding.rootLayout)
            dialogCustomExit.dismiss()
            fragment.dialog?.dismiss()

            val intent = Intent(fragment.requireContext(), PaymentActivityNew::class.java)
            // Same flow as the on-ramp helper, differing only in the URL passed to
            // PaymentActivityNew under "payment_url".
            intent.putExtra(
                "payment_url",
                "https://checkout.example/pymt?wallet_address=${fragment.loginModel?.bicoSCW}"
            )
            fragment.startActivity(intent)
        }
    }
}
