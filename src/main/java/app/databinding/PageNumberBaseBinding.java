/*
 * Abstract holder for a page-number item: a linear layout and the text view that shows the number,
 * stored as final fields for a subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PageNumberBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout pageLayout;

    @NonNull
    public final TextView pageNoText;

    public PageNumberBaseBinding(Object _bindingComponent, View _root, LinearLayout pageLayout,
                                 TextView pageNoText) {
        super(_bindingComponent, _root, 0);
        this.pageLayout = pageLayout;
        this.pageNoText = pageNoText;
    }

}
