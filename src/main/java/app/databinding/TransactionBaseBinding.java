/*
 * Abstract binding base holding one plain View and four TextViews, set once in the constructor and
 * exposed as public final fields; the zero passed to ViewDataBinding means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionBaseBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView transaction;

    public TransactionBaseBinding(Object _bindingComponent, View _root,
        View lineView, TextView amount, TextView date, TextView title, TextView transaction) {
        super(_bindingComponent, _root, 0);
        this.lineView = lineView;
        this.amount = amount;
        this.date = date;
        this.title = title;
        this.transaction = transaction;
    }
}
