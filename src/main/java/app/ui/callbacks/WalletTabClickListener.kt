/*
 * Handles clicks on the newer wallet screen, mapping the type given at construction to a fragment
 * action. Types 0 and 4 open the send screen for USDT and MATIC, 1 copies the wallet address, 2
 * calls sendFundsToBico, and 3 resets the status bar and goes back. Any other value calls
 * showBuyMaticDialog with USDT.
 */
package app.ui.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import com.alrario.R
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.fragment.WalletFragmentNew

class WalletTabClickListener(
    private val fragment: WalletFragmentNew,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.openSendFragment("USDT")
            }
            1 -> {
                fragment.copyWalletAddress()
            }
            2 -> {
                fragment.sendFundsToBico()
            }
            3 -> {
                fragment.requireActivity().window.statusBarColor = ContextCompat.getColor(
                    fragment.requireActivity(),
                    R.color.new_bg_color
                )
                (fragment.attachedActivity as MainActivity).onBackPressed()
            }
            4 -> {
                fragment.openSendFragment("MATIC")
            }
            else -> {
                fragment.showBuyMaticDialog("USDT")
            }
        }
    }
}
