/*
 * Handles the support screen's back control and its link buttons by kind. Kind 0 goes back, kinds
 * 1 to 3 call onWhatsAppClick, onTelegramClick and onInstagramClick, and any value above 3 or
 * below 0 calls the terms handler.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alrario.R;
import com.alrario.ui.fragment.SupportFragment;

public final class SupportFragmentNavListener implements View.OnClickListener {
    public final int kind;
    public final SupportFragment fragment;

    public SupportFragmentNavListener(SupportFragment supportFragment, int kind) {
        this.kind = kind;
        this.fragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SupportFragment supportFragment = this.fragment;
                // The status bar is set to the new_bg_color resource before the back stack is
                // popped. Both calls need the fragment to still be attached, because
                // requireActivity throws otherwise.
                supportFragment.requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(supportFragment.requireActivity(), R.color.new_bg_color));
                supportFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 1:
                SupportFragment.onWhatsAppClick(this.fragment);
                return;
            case 2:
                SupportFragment.onTelegramClick(this.fragment);
                return;
            case 3:
                SupportFragment.onInstagramClick(this.fragment);
                return;
            default:
                SupportFragment.onTermsClick(this.fragment);
                return;
        }
    }
}
