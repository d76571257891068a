/*
 * Maps each kind value to one action on the stored ProfileFragment. Only 0 and 1 are matched
 * exactly, so every other value, not just 2, falls to the default branch that adds a new
 * ReferAndEarnFragment.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.alrario.ui.activites.PrivacyPolicyActivity;
import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.ProfileFragment;
import com.alrario.ui.fragment.ReferAndEarnFragment;

public final class ProfileClickListener implements View.OnClickListener {

    // 0: open PrivacyPolicyActivity ("PRIVACY")
    // 1: copy the wallet address (ProfileFragment.copyAddress)
    // 2: open ReferAndEarnFragment
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ProfileFragment fragmentA = this.fragment;
                Intent intent = new Intent(fragmentA.getAttachedActivity(), PrivacyPolicyActivity.class);
                // ProfileMenuClickListener starts the same activity with IS_FROM set to TERMS or
                // HOW_TO_PLAY, so this extra is the only thing that tells the three launches
                // apart.
                intent.putExtra("IS_FROM", "PRIVACY");
                fragmentA.startActivity(intent);
                break;
            }
            case 1: {
                this.fragment.copyAddress();
                break;
            }
            default: {
                BaseFragment fragmentC = this.fragment;
                fragmentC.addFragment(new ReferAndEarnFragment(), "ReferAndEarnFragment");
                break;
            }
        }
    }
}
