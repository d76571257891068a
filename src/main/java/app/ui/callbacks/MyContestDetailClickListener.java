/*
 * Dispatches MyContestDetailFragment clicks on kind. A kind of 0 closes the screen by popping the
 * host activity's back stack, and any other value calls the static
 * MyContestDetailFragment.openLeaderBoard.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrario.ui.fragment.MyContestDetailFragment;

/** Click handlers of {@link MyContestDetailFragment}, selected by {@code kind}. */
public final class MyContestDetailClickListener implements View.OnClickListener {

    // 0 = close (popBackStack), 1 = openLeaderBoard
    public final int kind;
    public final MyContestDetailFragment fragment;

    public MyContestDetailClickListener(MyContestDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Fragment fragment = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, and popBackStack only enqueues the pop, which runs after this click
                // returns.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            }
            default: {
                MyContestDetailFragment.openLeaderBoard(this.fragment);
                break;
            }
        }
    }
}
