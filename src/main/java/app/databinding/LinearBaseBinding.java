package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for three stacked LinearLayouts and a label. It observes no fields.
 */
public abstract class LinearBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearTop;
    @NonNull
    public final LinearLayout linearMiddle;
    @NonNull
    public final LinearLayout linearBottom;
    @NonNull
    public final TextView textLabel;

    public LinearBaseBinding(Object _bindingComponent, View _root,
        LinearLayout linearTop, LinearLayout linearMiddle, LinearLayout linearBottom,
        TextView textLabel) {
        // 0 local fields: nothing is observed.
        super(_bindingComponent, _root, 0);
        this.linearTop = linearTop;
        this.linearMiddle = linearMiddle;
        this.linearBottom = linearBottom;
        this.textLabel = textLabel;
    }
}
