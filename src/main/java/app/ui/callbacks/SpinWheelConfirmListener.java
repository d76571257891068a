/*
 * Forwards a spin-wheel dialog button to a static fragment handler chosen by kind. Kind 0 calls
 * the confirm handler and any other value calls the claim handler. Each handler is given the
 * stored fragment and dialog.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.SpinWheelFragment;

public final class SpinWheelConfirmListener implements View.OnClickListener {
    public final int kind;
    public final SpinWheelFragment fragment;
    public final Dialog dialog;

    public SpinWheelConfirmListener(SpinWheelFragment spinWheelFragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = spinWheelFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SpinWheelFragment.onDialogConfirmClick(this.fragment, this.dialog);
                return;
            default:
                SpinWheelFragment.onDialogClaimClick(this.fragment, this.dialog);
                return;
        }
    }
}
