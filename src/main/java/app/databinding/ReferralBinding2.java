/*
 * Abstract holder for three LinearLayout views that a subclass maps from an inflated tree and
 * passes in through the constructor. It registers zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ReferralBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout linerBack;
    @NonNull
    public final LinearLayout linerReferredFriends;
    @NonNull
    public final LinearLayout linerRewards;
    /**
     * All three parameters share one type, so their order is the only thing that puts each view in
     * the right field.
     */
    public ReferralBinding2(final Object _bindingComponent, final View _root, final LinearLayout linerBack,
        final LinearLayout linerReferredFriends, final LinearLayout linerRewards) {
        super(_bindingComponent, _root, 0);
        this.linerBack = linerBack;
        this.linerReferredFriends = linerReferredFriends;
        this.linerRewards = linerRewards;
    }

}
