/*
 * Closes a completed-contests dialog on click. Every kind hides the detail loader and dismisses
 * the dialog, and only kind 0 then asks the main activity, when one is available, to refetch user
 * data. Unlike the dialog listener above, neither branch reloads pools or claims anything.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.fragment.CompletedContestsFragment;

public final class CompletedContestsExitListener implements View.OnClickListener {
    public final int kind;
    public final CompletedContestsFragment fragment;
    public final Dialog dialog;

    public CompletedContestsExitListener(CompletedContestsFragment fragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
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
                // getInstance may return null; the refresh is then skipped and the click only
                // closes the dialog.
                MainActivity mainInstance = MainActivity.getInstance();
                if (mainInstance != null) {
                    mainInstance.fetchUserData();
                }
                return;
            default:
                CompletedContestsFragment currentFragment = this.fragment;
                Dialog currentDialog = this.dialog;
                currentFragment.hideDetailLoader();
                currentDialog.dismiss();
                return;
        }
    }
}
