/*
 * Abstract holder for one plain View and three TextViews that a subclass hands in through the
 * constructor. It registers zero observed fields with the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class TransactionItemBinding2 extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtDetails;
    @NonNull
    public final TextView txtUserName;
    /**
     * lineView is typed as View, so any view class fits there. The three TextViews rely on
     * argument order alone.
     */
    public TransactionItemBinding2(final Object _bindingComponent, final View _root, final View lineView,
        final TextView txtAmount, final TextView txtDetails, final TextView txtUserName) {
        super(_bindingComponent, _root, 0);
        this.lineView = lineView;
        this.txtAmount = txtAmount;
        this.txtDetails = txtDetails;
        this.txtUserName = txtUserName;
    }

}
