/*
 * Click handler for the captain/vice-captain screen, with the action chosen by type: 0 goes back,
 * and any other value submits the team.
 */
package app.teams;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrario.ui.fragment.teammangment.CaptainViceCaptainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CaptainViceCaptainClickListener implements View.OnClickListener {
    public final int type;
    public final CaptainViceCaptainFragment fragment;

    public CaptainViceCaptainClickListener(CaptainViceCaptainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type is fixed at construction, so one instance always performs the same action.
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                int defaultFrom = CaptainViceCaptainFragment.DEFAULT_FROM;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes back by popping the activity's fragment back stack; requireActivity throws
                // if the fragment is no longer attached.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            default:
                // Every non-zero type lands here and submits the team through the fragment's
                // static helper.
                CaptainViceCaptainFragment.submitTeam(this.fragment);
                return;
        }
    }
}
