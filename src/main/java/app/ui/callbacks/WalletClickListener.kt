/*
 * Handles clicks on the wallet screen, choosing the action from the type given at construction.
 * Type 0 copies the stored wallet address, 1 goes back, 2 shows the send instructions, and any
 * other value opens the payment activity.
 */
package app.ui.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import utils.NetworkUtils
import com.alrario.R
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.activites.PaymentActivityNew
import com.alrario.ui.fragment.WalletFragment

class WalletClickListener(
    private val fragment: WalletFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val clipboard = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val context = fragment.attachedActivity
                // The address comes from the private "appdata" preferences under
                // sc_wallet_address. If no activity is attached or no value is stored, an empty
                // string is copied, and the toast is shown in every case.
                val clip = ClipData.newPlainText(
                    "text",
                    if (context != null) context.getSharedPreferences("appdata", Context.MODE_PRIVATE)
                        .getString("sc_wallet_address", "").toString() else ""
                )
                clipboard.setPrimaryClip(clip)
                NetworkUtils.showToast(fragment.requireActivity(), "Wallet address copied to clipboard")
            }
            1 -> {
                // Resets the status bar colour before going back through the main activity.
                fragment.requireActivity().window.statusBarColor = ContextCompat.getColor(
                    fragment.requireActivity(),
                    R.color.new_bg_color
                )
                (fragment.attachedActivity as MainActivity).onBackPressed()
            }
            2 -> {
                WalletFragment.showSendInstructionsDialog(fragment)
            }
            else -> {
                fragment.startActivity(
                    Intent(fragment.attachedActivity, PaymentActivityNew::class.java)
                )
            }
        }
    }
}
