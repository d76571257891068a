/*
 * Serves two unrelated clicks, fixed by the constructor that built the listener. One is a page
 * button in the transaction history pager; the other is a team row in contest team selection,
 * which opens a team preview. Each constructor sets kind itself and stores its target and extra
 * argument as Object, and onClick casts them back.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alrario.R;
import com.alrario.model.players.MyTeamsPlayerModelNew;
import com.alrario.ui.fragment.TransactionHistoryFragment;
import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;
import com.alrario.ui.fragment.teammangment.TeamPreviewFragment;

public final class TransactionHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object argument;

    public TransactionHistoryClickListener(TransactionHistoryFragment.PageAdapter pageAdapter, int position, TransactionHistoryFragment transactionHistoryFragment) {
        this.kind = 0;
        this.target = pageAdapter;
        this.position = position;
        this.argument = transactionHistoryFragment;
    }

    public TransactionHistoryClickListener(ContestTeamSelectFragment contestTeamSelectFragment, MyTeamsPlayerModelNew myTeamsPlayerModelNew, int position) {
        this.kind = 1;
        this.target = contestTeamSelectFragment;
        this.argument = myTeamsPlayerModelNew;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TransactionHistoryFragment.PageAdapter pageAdapter = (TransactionHistoryFragment.PageAdapter) this.target;
                int page = this.position;
                TransactionHistoryFragment transactionHistoryFragment = (TransactionHistoryFragment) this.argument;
                // The tapped row is marked in the adapter and the list is redrawn before the page
                // data is requested.
                pageAdapter.setRowItem(page);
                pageAdapter.notifyDataSetChanged();
                // Pages map to an offset of ten per page, so page 3 loads from 30. Page 0 takes
                // the other branch and loads from 0, the same result as 0 * 10.
                if (page != 0) {
                    transactionHistoryFragment.loadPage(page * 10);
                    return;
                }
                transactionHistoryFragment.loadPage(page);
                return;
            default:
                ContestTeamSelectFragment contestTeamSelectFragment = (ContestTeamSelectFragment) this.target;
                MyTeamsPlayerModelNew myTeamsPlayerModelNew = (MyTeamsPlayerModelNew) this.argument;
                int index = this.position;
                Fragment teamPreviewFragment = new TeamPreviewFragment();
                Bundle bundle = new Bundle();
                // The preview receives the match, the tapped team model and that team's selected
                // players. The players are looked up by the stored index in the selection
                // fragment's team list, so the index must still be valid when the row is clicked.
                bundle.putSerializable("MATCH_MODEL", contestTeamSelectFragment.getMatchModel());
                bundle.putSerializable("myTeamPlayerModel", myTeamsPlayerModelNew);
                bundle.putSerializable("selectedPlayerList", contestTeamSelectFragment.getTeamList().get(index).getSelectedPlayers());
                bundle.putBoolean("isVisible", true);
                teamPreviewFragment.setArguments(bundle);
                FragmentTransaction beginTransaction = contestTeamSelectFragment.getParentFragmentManager().beginTransaction();
                // The preview is added over frame_full rather than replacing it. It is placed on
                // the back stack, so Back removes it and returns to team selection.
                beginTransaction.add(R.id.frame_full, teamPreviewFragment, "TeamPreviewFragment").addToBackStack(null).commit();
                return;
        }
    }
}
