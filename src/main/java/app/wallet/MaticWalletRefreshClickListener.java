/*
 * Click listener for a MaticWalletBottomDialog. Type 0 opens the buy dialog through a static
 * helper. Any other type closes the bottom dialog and asks the fragment tagged WalletFragmentNew
 * in the parent fragment manager to open its receive screen.
 */
package app.wallet;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alrario.ui.fragment.WalletFragmentNew;
import com.alrario.ui.fragment.bottomfragments.MaticWalletBottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MaticWalletRefreshClickListener implements View.OnClickListener {
    public final int type;

    public final MaticWalletBottomDialog dialog;

    public MaticWalletRefreshClickListener(
            MaticWalletBottomDialog dialog,
            int type
    ) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View param1) {
        switch (type) {
            case 0: {
                MaticWalletBottomDialog buyMaticWallet = this.dialog;
                MaticWalletBottomDialog.showBuyDialog(buyMaticWallet);
                break;
            }
            default: {
                MaticWalletBottomDialog refreshWallet = this.dialog;
                int defaultValue = MaticWalletBottomDialog.DEFAULT_VALUE;

                // A null dialog field fails here, before any dialog is touched.
                Intrinsics.checkNotNullParameter(refreshWallet, "this$0");

                // getDialog can be null, so dismiss is guarded. The receive screen is then opened
                // by the wallet fragment, not by this dialog.
                Dialog dialog = refreshWallet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                // This call throws if the bottom dialog is no longer attached to a fragment
                // manager.
                FragmentManager manager = refreshWallet.getParentFragmentManager();
                // When nothing is registered under the tag, the click only closes the dialog. A
                // fragment of another class under that tag fails the cast below.
                Fragment tag = manager.findFragmentByTag("WalletFragmentNew");
                if (tag != null) {
                    ((WalletFragmentNew) tag).openReceiveFragment();
                }

                break;
            }
        }
    }
}
