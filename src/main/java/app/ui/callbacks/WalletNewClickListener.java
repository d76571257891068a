/*
 * Dispatches WalletFragmentNew clicks on kind, calling one method of the stored fragment for each.
 * The exception is the history branch, which pushes a new TransactionHistoryFragment through
 * BaseFragment.addFragment under the tag "TransactionHistoryFragment", the same tag
 * WalletActionClickListener uses.
 */
package app.ui.callbacks;

import android.view.View;

import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.TransactionHistoryFragment;
import com.alrario.ui.fragment.WalletFragmentNew;

/** Click handlers of {@link WalletFragmentNew}, selected by {@code kind}. */
public final class WalletNewClickListener implements View.OnClickListener {

    // 0: sendFundsToBico
    // 1: openReceiveFragment
    // 2: copyWalletAddress
    // 3: openTransactionHistory
    // 4: showBuyMaticDialog
    // otherwise: openReceiveFragment
    public final int kind;
    public final WalletFragmentNew fragment;

    public WalletNewClickListener(WalletFragmentNew fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                WalletFragmentNew fragment = this.fragment;
                fragment.sendFundsToBico();
                break;
            }
            case 1: {
                WalletFragmentNew fragment = this.fragment;
                // Kind 1 and every value outside 0 to 4 both end in openReceiveFragment, so an
                // out-of-range kind opens the receive screen.
                fragment.openReceiveFragment();
                break;
            }
            case 2: {
                WalletFragmentNew fragment = this.fragment;
                fragment.copyWalletAddress();
                break;
            }
            case 3: {
                // The field is read as BaseFragment only to reach addFragment, and no cast is
                // needed because WalletFragmentNew is a BaseFragment.
                BaseFragment fragment = this.fragment;
                fragment.addFragment(new TransactionHistoryFragment(), "TransactionHistoryFragment");
                break;
            }
            case 4: {
                WalletFragmentNew fragment = this.fragment;
                // The buy dialog's argument is a fixed string here, not a value carried by the
                // listener.
                fragment.showBuyMaticDialog("Matic");
                break;
            }
            default: {
                WalletFragmentNew fragment = this.fragment;
                fragment.openReceiveFragment();
                break;
            }
        }
    }
}
