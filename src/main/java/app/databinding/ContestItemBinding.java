/*
 * Abstract holder for the views of one list row: a card, three relative layouts, a check box and a
 * title text. A subclass finds the views and passes them to the constructor, which stores each one
 * in a public final field so callers can reach it without searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ContestItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    @NonNull
    public final TextView titleText;

    public ContestItemBinding(Object _bindingComponent, View _root,
                              RelativeLayout containerLayout, RelativeLayout contentLayout,
                              CardView cardView, RelativeLayout rowLayout,
                              AppCompatCheckBox selectCheckBox, TextView titleText) {
        // The third argument is the number of observed local fields; zero means this holder
        // watches no observable data, so only the view references matter.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.rowLayout = rowLayout;
        this.selectCheckBox = selectCheckBox;
        this.titleText = titleText;
    }

}
