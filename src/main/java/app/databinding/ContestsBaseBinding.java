/*
 * Abstract holder for the views of the contests screen: four linear layouts, the root relative
 * layout, the contests list and two text views. ContestsBinding fills it from its bindings array
 * and passes the views in this constructor's parameter order. The fields are final, so each view
 * reference is fixed once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContestsBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final LinearLayout createTeamLayout;

    @NonNull
    public final LinearLayout joinLayout;

    @NonNull
    public final LinearLayout walletLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView contestsList;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    public ContestsBaseBinding(Object _bindingComponent, View _root, LinearLayout backLayout,
                               LinearLayout createTeamLayout, LinearLayout joinLayout,
                               LinearLayout walletLayout, RelativeLayout rootLayout,
                               RecyclerView contestsList, TextView timeText, TextView titleText) {
        // Zero observed local fields: no observable data is tracked, and onFieldChange in
        // subclasses has nothing to react to.
        super(_bindingComponent, _root, 0);
        this.backLayout = backLayout;
        this.createTeamLayout = createTeamLayout;
        this.joinLayout = joinLayout;
        this.walletLayout = walletLayout;
        this.rootLayout = rootLayout;
        this.contestsList = contestsList;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
