/*
 * Holds eleven views of a team-selection header as public final fields: five RelativeLayout rows,
 * two ImageViews and four TextViews. Subclasses pass them in through the constructor, which stores
 * each argument as given. The class adds no binding logic beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TeamSelectionBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout linerTop;
    @NonNull
    public final RelativeLayout linerBack;
    @NonNull
    public final RelativeLayout linerPlayer;
    @NonNull
    public final RelativeLayout linerCredit;
    @NonNull
    public final RelativeLayout linerAdd;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtSubtitle;
    @NonNull
    public final TextView txtPoint;
    @NonNull
    public final TextView txtCredit;


    /**
     * Arguments are positional, and several share a type, so swapping two RelativeLayouts or two
     * TextViews still compiles but wires the wrong view to a field.
     */
    public TeamSelectionBindingBase(Object bindingComponent, View root,RelativeLayout linerTop, RelativeLayout linerBack, RelativeLayout linerPlayer, RelativeLayout linerCredit, RelativeLayout linerAdd, ImageView imgBack, ImageView imgClose, TextView txtTitle,TextView txtSubtitle, TextView txtPoint, TextView txtCredit
    ) {
        // Passing 0 as the local field count means no observable field listeners are set up.
        super(bindingComponent, root, 0);
        this.linerTop = linerTop;
        this.linerBack = linerBack;
        this.linerPlayer = linerPlayer;
        this.linerCredit = linerCredit;
        this.linerAdd = linerAdd;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtPoint = txtPoint;
        this.txtCredit = txtCredit;
    }

}
