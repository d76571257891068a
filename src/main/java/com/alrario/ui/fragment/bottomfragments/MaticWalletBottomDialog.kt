/*
 * Shows the MATIC wallet as a bottom sheet with a shortened wallet address, the stored MATIC
 * balance and four action rows, plus companion helpers that copy the address, open a buy dialog
 * and launch a payment page. onCreateView reads the address from the user that NetworkUtils
 * returns and the balance from the "appdata" preferences, then hands the fragment to click
 * listener objects along with a code of 0 or 1. The companion functions take the fragment as a
 * parameter, which lets them reach its private binding and user, and @JvmStatic exposes them to
 * Java as static methods. showBuyDialog shows a loading indicator over lneaSend, and
 * dismissDialog, openOnRampPayment and openMetaPayment each hide it again.
 */
package com.alrario.ui.fragment.bottomfragments

import android.annotation.SuppressLint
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
import app.databinding.WalletBaseBinding
import app.clicks.MultiActionClickListener
import app.wallet.MaticWalletActionClickListener
import app.wallet.MaticWalletDialogClickListener
import app.wallet.MaticWalletRefreshClickListener
import com.alrario.R
import com.alrario.model.User
import com.alrario.ui.activites.PaymentActivityNew
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.NetworkUtils
import loading.LoadingUtils

class MaticWalletBottomDialog : BottomSheetDialogFragment() {

    private lateinit var binding: WalletBaseBinding
    /**
     * Filled in onCreateView and read later by the companion helpers for the wallet address.
     */
    private var loginModel: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialogTheme)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_matic_wallet_bottom_dialog,container,false)
        // All setup sits in one try block, so any exception, such as a stored balance that does
        // not parse as a number, is only printed and the partly filled view is still returned. The
        // click listeners are set last, so an earlier failure leaves the rows without them.
        try {
            loginModel = NetworkUtils.getUser(requireContext())
            val walletaddress = loginModel?.bicoSCW

            // An address like "0xABCDEF1234" is shown as "Address: 0xABC....1234". A null or empty
            // address leaves the layout's text unchanged.
            if (!walletaddress.isNullOrEmpty()) {
                val firstfive = walletaddress.substring(0, 5)
                val lastfour = walletaddress.substring(walletaddress.length - 4, walletaddress.length)
                binding.walletAddressText.text = "Address: $firstfive....$lastfour"
            }

            // An empty or missing balance skips the text. A stored "12.5" shows as "12.50" with
            // the default locale's decimal mark.
            if(requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE)
                    ?.getString("matic_balance", "").toString().isNotEmpty()) {

                val maticbalance = requireActivity().getSharedPreferences("appdata", Context.MODE_PRIVATE)
                    ?.getString("matic_balance", "")
                    .toString().toDouble()

                binding.txtMaticBalance.text = String.format("%.2f", maticbalance)
            }

            // Each row gets a listener that holds this fragment plus a code of 0 or 1. The buy and
            // sell rows share one listener class, and the receive and copy rows share the other.
            binding.linearBuyMatic.setOnClickListener(MaticWalletRefreshClickListener(this, DEFAULT_VALUE))
            binding.linerRecieve.setOnClickListener(MaticWalletDialogClickListener(this, DEFAULT_VALUE))
            binding.linearSellMatic.setOnClickListener(MaticWalletRefreshClickListener(this, 1))
            binding.copyImage.setOnClickListener(MaticWalletDialogClickListener(this, 1))
        }catch (ex:Exception){
            ex.printStackTrace()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun dismissDialog(fragment: MaticWalletBottomDialog, dialogCustomExit: Dialog) {
            LoadingUtils.hide(fragment.binding.lneaSend)
            dialogCustomExit.dismiss()
        }

        @JvmStatic
        fun copyWalletAddress(fragment: MaticWalletBottomDialog) {
            val clipboard: ClipboardManager = fragment.requireActivity().getSystemService(
                Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The full address is copied, not the shortened form shown on screen.
            val clip = ClipData.newPlainText("text",  fragment.loginModel?.bicoSCW)
            clipboard.setPrimaryClip(clip)
            NetworkUtils.showToast(fragment.requireActivity(), "Wallet address copied to clipboard")
        }

        @JvmStatic
        fun showBuyDialog(fragment: MaticWalletBottomDialog) {
            // The loading indicator goes over lneaSend before the dialog opens and stays until a
            // helper that closes this dialog calls LoadingUtils.hide.
            LoadingUtils.with(fragment.context).show(fragment.binding.lneaSend)
            val dialogCustomExit = Dialog(fragment.requireActivity(), R.style.CustomDialog)
            dialogCustomExit.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogCustomExit.setContentView(R.layout.dialog_buy_matic)
            // Back presses and outside taps do not close this dialog, so leaving it goes through
            // its rows' listeners, and the helpers that close it also clear the loading indicator.
            dialogCustomExit.setCanceledOnTouchOutside(false)
            dialogCustomExit.setCancelable(false)
            // The window exists once the Dialog is constructed. Its size and transparent
            // background are set after setContentView.
            val window = dialogCustomExit.window!!
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(android.R.color.transparent)

            val rel_close = dialogCustomExit.findViewById<RelativeLayout>(R.id.rel_close)
            val linearOnRamp = dialogCustomExit.findViewById<LinearLayout>(R.id.linearOnRamp)
            val linearOnMeta = dialogCustomExit.findViewById<LinearLayout>(R.id.linearOnMeta)

            rel_close.setOnClickListener(MaticWalletActionClickListener(fragment, dialogCustomExit, DEFAULT_VALUE))
            // The on-ramp row gets a MultiActionClickListener, while the close row and the other
            // payment row share MaticWalletActionClickListener with codes 0 and 1.
            linearOnRamp.setOnClickListener(MultiActionClickListener(fragment, dialogCustomExit, 7))
            linearOnMeta.setOnClickListener(MaticWalletActionClickListener(fragment, dialogCustomExit, 1))

            dialogCustomExit.show()
        }

        @JvmStatic
        fun openOnRampPayment(fragment: MaticWalletBottomDialog, dialogCustomExit: Dialog) {
            LoadingUtils.hide(fragment.binding.lneaSend)
            dialogCustomExit.dismiss()
            // Both the buy dialog and this bottom sheet are closed before the payment activity
            // starts.
            fragment.dialog?.dismiss()
            val intent = Intent(fragment.requireContext(), PaymentActivityNew::class.java)
            // If the user or address is null, the template writes the text "null" into the URL.
            intent.putExtra("payment_url", "https://onramp.money/app/?appId=YOUR_ONRAMP_APP_ID&walletAddress=${fragment.loginModel?.bicoSCW}")
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun openMetaPayment(fragment: MaticWalletBottomDialog, dialogCustomExit: Dialog) {
            LoadingUtils.hide(fragment.binding.lneaSend)
            dialogCustomExit.dismiss()
            fragment.dialog?.dismiss()
            val intent = Intent(fragment.requireContext(), PaymentActivityNew::class.java)
            intent.putExtra("payment_url", "https://checkout.example/pymt?wallet_address=${fragment.loginModel?.bicoSCW}")
            fragment.startActivity(intent)
        }
    }
}
