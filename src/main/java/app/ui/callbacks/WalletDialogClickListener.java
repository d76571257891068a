/*
 * Forwards a WalletFragment dialog click to a static handler, along with the dialog captured at
 * construction. A kind of 0 goes to the payment handler and any other value goes to the close
 * handler.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.WalletFragment;

/** Dialog click handlers of {@link WalletFragment}, selected by {@code kind}. */
public final class WalletDialogClickListener implements View.OnClickListener {

    // 0: onOnMetaPaymentClick(Dialog)
    // 1: onCloseDialogClick(Dialog)
    public final int kind;
    public final WalletFragment fragment;
    public final Dialog dialog;

    public WalletDialogClickListener(WalletFragment fragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                WalletFragment.onOnMetaPaymentClick(fragment, dialog);
                break;
            // Any value but 0, not only 1, closes the dialog through this branch.
            default:
                WalletFragment.onCloseDialogClick(fragment, dialog);
                break;
        }
    }
}
