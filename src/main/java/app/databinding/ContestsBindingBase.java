/*
 * Gives typed, final references to the seven views of a finished-matches screen: a wrapper layout,
 * the swipe-to-refresh container with its list, two progress bars, and the empty-state block with
 * its message. A concrete subclass finds the views and hands them to the constructor in one call.
 * Nothing reassigns them afterwards, so each field keeps the view it received for the binding's
 * life.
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

/**
 * List of finished matches with refresh, paging loader and an empty state.
 */
public abstract class ContestsBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeRecycle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rvContests;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout linerNoData;

  @NonNull
  public final TextView txtError;

  /**
   * Views are stored by position. pbLoading and progressBar share a type, so swapping them at a
   * call site still compiles but crosses the two bars.
   */
  public ContestsBindingBase(Object _bindingComponent, View _root, RelativeLayout relativeRecycle,
      SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvContests, ProgressBar pbLoading,
      ProgressBar progressBar, LinearLayout linerNoData, TextView txtError) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.relativeRecycle = relativeRecycle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvContests = rvContests;
    this.pbLoading = pbLoading;
    this.progressBar = progressBar;
    this.linerNoData = linerNoData;
    this.txtError = txtError;
  }
}
