/*
 * Handles two ReferAndEarnFragment clicks by kind. A kind of 0 leaves the screen after restoring
 * the status bar color, and any other value adds a new RewardFragment under the tag
 * "RewardFragment".
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alrario.R;
import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.ReferAndEarnFragment;
import com.alrario.ui.fragment.referral.RewardFragment;

public final class ReferAndEarnClickListener implements View.OnClickListener {

    // 0 = set the status bar color and pop the back stack
    // 1 = addFragment(new RewardFragment(), "RewardFragment")
    public final int kind;
    public final ReferAndEarnFragment fragment;

    public ReferAndEarnClickListener(ReferAndEarnFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Fragment fragmentA = this.fragment;
                // The color is set on the activity's window, which outlives this fragment, so it
                // stays in effect for whatever screen the pop reveals. Each requireActivity call
                // throws IllegalStateException if the fragment is detached.
                fragmentA.requireActivity().getWindow().setStatusBarColor(
                        ContextCompat.getColor(
                                fragmentA.requireActivity(), R.color.new_bg_color));
                fragmentA.requireActivity()
                        .getSupportFragmentManager().popBackStack();
                break;
            }
            default: {
                BaseFragment fragmentB = this.fragment;
                fragmentB.addFragment(new RewardFragment(), "RewardFragment");
                break;
            }
        }
    }
}
