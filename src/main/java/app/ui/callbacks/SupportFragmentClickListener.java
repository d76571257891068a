/*
 * Routes taps on the support screen to the fragment by kind. Kind 0 opens the tickets list as a
 * new fragment, kinds 1 to 3 call the email, call and chat handlers, and any other value,
 * negatives included, opens the FAQ. Only kind 0 builds a fragment here; the rest delegate to
 * static handlers.
 */
package app.ui.callbacks;

import android.view.View;

import com.alrario.ui.fragment.SupportFragment;
import com.alrario.ui.fragment.YourTicketsFragment;

public final class SupportFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final SupportFragment fragment;

    public SupportFragmentClickListener(SupportFragment supportFragment, int kind) {
        this.kind = kind;
        this.fragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SupportFragment supportFragment = this.fragment;
                supportFragment.addFragment(new YourTicketsFragment(), "YourTicketsFragment");
                return;
            case 1:
                SupportFragment.onEmailClick(this.fragment);
                return;
            case 2:
                SupportFragment.onCallClick(this.fragment);
                return;
            case 3:
                SupportFragment.onChatClick(this.fragment);
                return;
            default:
                SupportFragment.onFaqClick(this.fragment);
                return;
        }
    }
}
