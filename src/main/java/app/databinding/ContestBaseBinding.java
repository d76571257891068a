/*
 * Abstract binding base holding seven view references: two CardViews, a LinearLayout, a
 * RelativeLayout, a RecyclerView and two TextViews. Each reference is set once in the constructor.
 * A subclass locates these views and passes them in, and callers then reach them through the
 * public final fields instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContestBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RelativeLayout relativeRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;

    public ContestBaseBinding(Object _bindingComponent, View _root,
        CardView cardFirst, CardView cardSecond, LinearLayout layoutContainer,
        RelativeLayout relativeRoot, RecyclerView recyclerView, TextView textPrimary,
        TextView textSecondary) {
        // The zero tells ViewDataBinding that no observable fields are tracked, so no field-change
        // listeners are created for this binding.
        super(_bindingComponent, _root, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.layoutContainer = layoutContainer;
        this.relativeRoot = relativeRoot;
        this.recyclerView = recyclerView;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
}
