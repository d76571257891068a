/*
 * Forwards a click on a WalletFragment dialog button to one of three static WalletFragment
 * handlers, passing the fragment and the dialog captured when the listener was built.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.WalletFragment;

/** Dialog click handlers of {@link WalletFragment}, selected by {@code kind}. */
public final class WalletConfirmClickListener implements View.OnClickListener {

    // 0: onCancelClick(Dialog)
    // 1: onWebPaymentClick(Dialog)
    // 2: onSendClick(Dialog)
    public final int kind;
    public final WalletFragment fragment;
    public final Dialog dialog;

    public WalletConfirmClickListener(WalletFragment fragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                WalletFragment.onCancelClick(fragment, dialog);
                break;
            case 1:
                WalletFragment.onWebPaymentClick(fragment, dialog);
                break;
            // Only 0 and 1 are matched, so 2 and every other value, including negatives, reach
            // onSendClick.
            default:
                WalletFragment.onSendClick(fragment, dialog);
                break;
        }
    }
}
