/*
 * Holds the six views of a list screen as public final fields, which subclasses fill through the
 * constructor: a root layout, a progress bar, an empty-state layout, a RecyclerView, a
 * SwipeRefreshLayout and a title. The class adds no binding logic of its own beyond
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBindingBase extends ViewDataBinding {

    public static final int VERSION = 0;


    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView txtTitle;


    public ListRefreshBindingBase(Object bindingComponent, View root,LinearLayout rootLayout, ProgressBar progressBar, RelativeLayout emptyLayout, RecyclerView recyclerList, SwipeRefreshLayout swipeRefresh, TextView txtTitle
    ) {
        // Passing 0 tells ViewDataBinding that this binding tracks no observable fields, so no
        // field listeners are registered.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.recyclerList = recyclerList;
        this.swipeRefresh = swipeRefresh;
        this.txtTitle = txtTitle;
    }

}
