/*
 * Sends a dialog button click to a static helper of the fragment that built the listener, along
 * with that dialog and a token name. The constructor overload, picked by the fragment's static
 * type, fixes kind, and onClick dispatches on it, so each instance always calls the helper of its
 * own fragment class.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.WalletFragmentNew;
import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;

/**
 * Dialog button handler for {@link WalletFragmentNew} and
 * {@link ContestTeamSelectFragment}; the constructor used selects the action.
 */
public final class DialogClickListener implements View.OnClickListener {

    // kind 0: WalletFragmentNew.openOnRampActivity(Dialog, String)
    // kind 1: ContestTeamSelectFragment.joinTeamIfLoggedIn(String, Dialog)
    private static final int KIND_OPEN_ON_RAMP = 0;
    private static final int KIND_JOIN_TEAM_IF_LOGGED_IN = 1;

    public final BaseFragment fragment;
    public final Dialog dialog;
    public final String tokenName;
    /**
     * This field is final and assigned only in the constructors, so it always agrees with the
     * runtime type of fragment and the casts in onClick cannot fail.
     */
    public final int kind;

    public DialogClickListener(WalletFragmentNew fragment, Dialog dialog, String tokenName) {
        this.kind = KIND_OPEN_ON_RAMP;
        this.fragment = fragment;
        this.dialog = dialog;
        this.tokenName = tokenName;
    }

    public DialogClickListener(ContestTeamSelectFragment fragment, String tokenName, Dialog dialog) {
        this.kind = KIND_JOIN_TEAM_IF_LOGGED_IN;
        this.fragment = fragment;
        this.tokenName = tokenName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (kind == KIND_OPEN_ON_RAMP) {
            WalletFragmentNew.openOnRampActivity((WalletFragmentNew) fragment, dialog, tokenName);
        } else {
            ContestTeamSelectFragment.joinTeamIfLoggedIn(
                    (ContestTeamSelectFragment) fragment, tokenName, dialog);
        }
    }
}
