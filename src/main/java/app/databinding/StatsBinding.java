/*
 * Abstract holder for six TextViews. A subclass passes them through the constructor, and they are
 * exposed as public final fields. Zero observed fields are registered with the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class StatsBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtValue1;
    @NonNull
    public final TextView txtValue2;
    @NonNull
    public final TextView txtValue3;
    @NonNull
    public final TextView txtValue4;
    @NonNull
    public final TextView txtValue5;
    @NonNull
    public final TextView txtValue6;
    /**
     * Six TextView parameters in a row, so only their position decides which view becomes
     * txtValue1 through txtValue6.
     */
    public StatsBinding(final Object _bindingComponent, final View _root, final TextView txtValue1,
        final TextView txtValue2, final TextView txtValue3, final TextView txtValue4, final TextView txtValue5,
        final TextView txtValue6) {
        super(_bindingComponent, _root, 0);
        this.txtValue1 = txtValue1;
        this.txtValue2 = txtValue2;
        this.txtValue3 = txtValue3;
        this.txtValue4 = txtValue4;
        this.txtValue5 = txtValue5;
        this.txtValue6 = txtValue6;
    }

}
