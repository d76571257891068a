/*
 * Dispatches MyContestDetailFragment clicks on kind. A kind of 0 adds a new WalletFragmentNew with
 * the tag "WalletFragment", the same tag MatchFragmentClickListener uses for that screen, and any
 * other value calls openWinnings on the fragment.
 */
package app.ui.callbacks;

import android.view.View;

import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.MyContestDetailFragment;
import com.alrario.ui.fragment.WalletFragmentNew;

/** Click handlers of {@link MyContestDetailFragment}, selected by {@code kind}. */
public final class MyContestDetailActionListener implements View.OnClickListener {

    // 0 = open WalletFragmentNew,
    // 1 = openWinnings
    public final int kind;
    public final MyContestDetailFragment fragment;

    public MyContestDetailActionListener(MyContestDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is tested here; 1 and every other value, including negatives, reach openWinnings.
        switch (kind) {
            case 0: {
                BaseFragment fragmentA = this.fragment;
                fragmentA.addFragment(new WalletFragmentNew(), "WalletFragment");
                break;
            }
            default: {
                MyContestDetailFragment fragmentA = this.fragment;
                fragmentA.openWinnings();
                break;
            }
        }
    }
}
