/*
 * Dispatches SendFragment clicks on kind to select a token, close the screen or show the network
 * popup. Only 0 and 1 are matched exactly, so every other value, not just 2, opens the popup.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrario.ui.fragment.SendFragment;

public final class SendActionClickListener implements View.OnClickListener {

    // 0 = selectUsdt
    // 1 = close (popBackStack)
    // 2 = showNetworkPopup
    public final int kind;
    public final SendFragment fragment;

    public SendActionClickListener(SendFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                fragment.selectUsdt();
                break;
            }
            case 1: {
                Fragment fragmentA = this.fragment;
                // popBackStack only enqueues the removal, so this screen is still present when
                // onClick returns.
                fragmentA.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            }
            default: {
                fragment.showNetworkPopup();
                break;
            }
        }
    }
}
