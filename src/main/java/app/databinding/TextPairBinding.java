/*
 * Abstract holder for two TextViews passed in by a subclass. It registers zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDiscountMsg;
    @NonNull
    public final TextView txtJoiningBonus;
    /**
     * Both parameters are TextViews, so a subclass must pass the discount view first.
     */
    public TextPairBinding(final Object _bindingComponent, final View _root, final TextView txtDiscountMsg,
        final TextView txtJoiningBonus) {
        super(_bindingComponent, _root, 0);
        this.txtDiscountMsg = txtDiscountMsg;
        this.txtJoiningBonus = txtJoiningBonus;
    }

}
