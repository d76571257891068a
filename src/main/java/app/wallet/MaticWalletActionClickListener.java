/*
 * Routes a click to one of two static actions of MaticWalletBottomDialog, each given both the
 * bottom dialog and the separate Dialog held here. Type 0 calls dismissDialog, and any other value
 * calls openMetaPayment. All fields are fixed at construction, so an instance always does the same
 * thing.
 */
package app.wallet;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.bottomfragments.MaticWalletBottomDialog;

public final class MaticWalletActionClickListener implements View.OnClickListener {
    public final int type;

    public final MaticWalletBottomDialog dialog;

    public final Dialog alertDialog;

    public MaticWalletActionClickListener(
            MaticWalletBottomDialog dialog,
            Dialog alertDialog,
            int type
    ) {
        this.type = type;
        this.dialog = dialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View container) {
        switch (type) {
            case 0: {
                MaticWalletBottomDialog cancel = this.dialog;
                Dialog dialog = this.alertDialog;

                MaticWalletBottomDialog.dismissDialog(cancel, dialog);
                break;
            }
            // Every value other than 0 reaches this branch, so types 1 and 5 both confirm.
            default: {
                MaticWalletBottomDialog confirm = this.dialog;
                Dialog dialog = this.alertDialog;

                MaticWalletBottomDialog.openMetaPayment(confirm, dialog);
                break;
            }
        }
    }
}
