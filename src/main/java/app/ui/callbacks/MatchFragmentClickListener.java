/*
 * Handles two MatchFragmentNew clicks. A kind of 0 pushes a new WalletFragmentNew under the tag
 * "WalletFragment" through BaseFragment.addFragment, and any other value calls the static
 * MatchFragmentNew.switchToSecondTab with the stored fragment.
 */
package app.ui.callbacks;

import android.view.View;

import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.MatchFragmentNew;
import com.alrario.ui.fragment.WalletFragmentNew;

public final class MatchFragmentClickListener implements View.OnClickListener {

    // 0 = openWalletPage, 1 = switchToSecondTab
    public final int kind;
    public final MatchFragmentNew fragment;

    public MatchFragmentClickListener(MatchFragmentNew fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                BaseFragment fragmentA = this.fragment;
                // A fresh wallet fragment is built on every click, and nothing is reused between
                // clicks.
                fragmentA.addFragment(new WalletFragmentNew(), "WalletFragment");
                break;
            }
            default: {
                MatchFragmentNew.switchToSecondTab(this.fragment);
                break;
            }
        }
    }
}
