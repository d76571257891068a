/*
 * Handles two spin-wheel screen buttons by kind. Kind 0 adds a fresh wallet fragment tagged
 * WalletFragment, and any other value passes the fragment to its static action handler. Unlike the
 * other spin-wheel listeners, no dialog is involved.
 */
package app.ui.callbacks;

import android.view.View;

import com.alrario.ui.fragment.SpinWheelFragment;
import com.alrario.ui.fragment.WalletFragmentNew;

public final class SpinWheelWalletListener implements View.OnClickListener {
    public final int kind;
    public final SpinWheelFragment fragment;

    public SpinWheelWalletListener(SpinWheelFragment spinWheelFragment, int kind) {
        this.kind = kind;
        this.fragment = spinWheelFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SpinWheelFragment spinWheelFragment = this.fragment;
                spinWheelFragment.addFragment(new WalletFragmentNew(), "WalletFragment");
                return;
            default:
                SpinWheelFragment.onActionClick(this.fragment);
                return;
        }
    }
}
