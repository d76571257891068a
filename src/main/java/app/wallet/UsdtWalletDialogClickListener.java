/*
 * Click listener for a USDTWalletBottomDialog. For type 0 it closes the bottom dialog's own Dialog
 * and then looks up the fragment tagged WalletFragmentNew in the parent fragment manager; for any
 * other type it copies the wallet address through a static helper.
 */
package app.wallet;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alrario.ui.fragment.bottomfragments.USDTWalletBottomDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UsdtWalletDialogClickListener implements View.OnClickListener {
    public final int type;
    public final USDTWalletBottomDialog dialog;

    public UsdtWalletDialogClickListener(USDTWalletBottomDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View param1) {
        switch (type) {
            case 0: {
                USDTWalletBottomDialog backToWallet = this.dialog;
                int wallet = USDTWalletBottomDialog.DEFAULT_VALUE;

                // A null dialog field fails here instead of at getDialog.
                Intrinsics.checkNotNullParameter(backToWallet, "this$0");

                // getDialog can be null, for example once the dialog is gone, so dismiss is called
                // only when one exists.
                Dialog dialog = backToWallet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                // getParentFragmentManager throws if the bottom dialog is not attached to a
                // fragment manager.
                FragmentManager fm = backToWallet.getParentFragmentManager();
                fm.findFragmentByTag("WalletFragmentNew");

                break;
            }
            default: {
                USDTWalletBottomDialog walletAddress = this.dialog;
                USDTWalletBottomDialog.copyWalletAddress(walletAddress);
                break;
            }
        }
    }
}
