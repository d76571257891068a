/*
 * Handles taps for two roles chosen by kind. One is a home screen shortcut that opens one of two
 * fragments; the other is an indicator dot that moves a pager to that dot's page. The target is
 * stored as Object and cast according to kind, so the constructor and kind must match. The
 * two-argument constructor always sets kind 0 with a home fragment. The indicator constructor
 * expects kind 1 for a DotsIndicator and any other non-zero value for a SpringDotsIndicator.
 */
package app.ui.callbacks;

import android.view.View;

import com.alrario.ui.fragment.HomeFragment;
import com.alrario.ui.fragment.ReferAndEarnFragment;
import com.alrario.ui.fragment.SpinWheelFragment;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class DotsIndicatorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public DotsIndicatorClickListener(BaseDotsIndicator dotsIndicator, int position, int kind) {
        this.kind = kind;
        this.target = dotsIndicator;
        this.position = position;
    }

    /**
     * Always builds the home-shortcut variant; the position picks which fragment opens.
     */
    public DotsIndicatorClickListener(int position, HomeFragment homeFragment) {
        this.kind = 0;
        this.position = position;
        this.target = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // The page count stays 0 when the spring indicator has no pager, so the bounds check below
        // rejects every position.
        int count = 0;
        switch (kind) {
            case 0:
                int selected = this.position;
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Position 0 opens the spin wheel, and any other position opens refer-and-earn.
                if (selected == 0) {
                    homeFragment.addFragment(new SpinWheelFragment(), "SpinWheelFragment");
                    return;
                } else {
                    homeFragment.addFragment(new ReferAndEarnFragment(), "ReferAndEarnFragment");
                    return;
                }
            case 1:
                DotsIndicator dotsIndicator = (DotsIndicator) this.target;
                int dotPosition = this.position;
                // Taps are ignored entirely while the indicator's dots are not clickable.
                if (dotsIndicator.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = dotsIndicator.getPager();
                    // With no pager the limit is 0 and the tap is ignored. A position at or past
                    // the page count is ignored too: for example, dot 3 with 3 pages fails 3 < 3.
                    if (dotPosition < (pager != null ? pager.getCount() : 0)) {
                        BaseDotsIndicator.Pager currentPager = dotsIndicator.getPager();
                        currentPager.setCurrentItem(dotPosition, true);
                        return;
                    }
                    return;
                }
                return;
            default:
                SpringDotsIndicator springDotsIndicator = (SpringDotsIndicator) this.target;
                int springPosition = this.position;
                if (springDotsIndicator.getDotsClickable()) {
                    BaseDotsIndicator.Pager springPager = springDotsIndicator.getPager();
                    if (springPager != null) {
                        count = springPager.getCount();
                    }
                    if (springPosition < count) {
                        BaseDotsIndicator.Pager springCurrentPager = springDotsIndicator.getPager();
                        springCurrentPager.setCurrentItem(springPosition, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
