/*
 * Click handler whose target type depends on the action code. With 0, target is the contest team
 * adapter and row index is selected. With any other code, target is a worm dots indicator and its
 * pager scrolls smoothly to page index.
 */
package app.teams;

import android.view.View;

import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class DotsIndicatorClickListener implements View.OnClickListener {
    public final int action;
    public final int index;
    public final Object target;

    /**
     * The target has no declared type, so an action that does not match the target fails with a
     * ClassCastException only when the view is clicked.
     */
    public DotsIndicatorClickListener(Object target, int i, int action) {
        this.action = action; this.target = target; index = i;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            ((ContestTeamSelectFragment.ContestTeamAdapter) target).setRowItem(index);
        } else {
            BaseDotsIndicator indicator = (WormDotsIndicator) target;
            // a tapped dot moves the pager only when it points at an existing page
            if (indicator.getDotsClickable()) {
                BaseDotsIndicator.Pager pager = indicator.getPager();
                // A missing pager counts as zero pages, so the tap is ignored. Pages run from 0 to
                // count minus 1, so index 3 with 3 pages is ignored too.
                if (index < (pager != null ? pager.getCount() : 0)) {
                    BaseDotsIndicator.Pager currentPager = indicator.getPager();
                    currentPager.setCurrentItem(index, true);
                }
            }
        }
    }
}
