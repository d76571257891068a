/*
 * Typed view holder for the fragment_contests layout. Its public fields hold the progress bar, the
 * root container, the list, the swipe-refresh wrapper and the error text, which a subclass passes
 * in through the constructor. Callers get an instance from inflate, and the data-binding runtime
 * builds the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrario.R;

abstract public class ContestsBinding2 extends ViewDataBinding {
    /**
     * Passed to the superclass as the count of observed local fields, so zero means this binding
     * watches no observable values.
     */
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView rvContests;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView txtError;
    public ContestsBinding2(final Object _bindingComponent, final View _root, final ProgressBar progressBar,
        final RelativeLayout container, final RecyclerView rvContests, final SwipeRefreshLayout swipeRefreshLayout,
        final TextView txtError) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.progressBar = progressBar;
        this.container = container;
        this.rvContests = rvContests;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtError = txtError;
    }

    /** Inflates fragment_contests without a parent. */
    @NonNull
    public static ContestsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The result type is inferred as ContestsBinding2, so the layout must map to a subclass of
        // it or the call fails with ClassCastException. With a null parent, the root's layout
        // attributes get no LayoutParams until the caller attaches the view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contests, null, false);
    }

}
