/*
 * Closes a completed-contests dialog on click and then continues according to kind. In both
 * branches the detail loader is hidden and the dialog dismissed before any follow-up call.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.fragment.CompletedContestsFragment;

public final class CompletedContestsDialogListener implements View.OnClickListener {
    public final int kind;
    public final CompletedContestsFragment fragment;
    public final Dialog dialog;

    public CompletedContestsDialogListener(CompletedContestsFragment completedContestsFragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = completedContestsFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CompletedContestsFragment completedContestsFragment = this.fragment;
                Dialog dialog = this.dialog;
                completedContestsFragment.hideDetailLoader();
                dialog.dismiss();
                // getInstance may return null. The user-data refresh is then skipped, but the pool
                // reload below still runs.
                MainActivity mainInstance = MainActivity.getInstance();
                if (mainInstance != null) {
                    mainInstance.fetchUserData();
                }
                // The pool list is reloaded whether or not the user-data refresh ran.
                completedContestsFragment.fetchPools(true);
                return;
            default:
                // Any kind other than 0 skips the user data refresh and calls claimPool again.
                CompletedContestsFragment currentFragment = this.fragment;
                Dialog currentDialog = this.dialog;
                currentFragment.hideDetailLoader();
                currentDialog.dismiss();
                currentFragment.claimPool();
                return;
        }
    }
}
