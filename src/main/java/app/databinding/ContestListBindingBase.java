/*
 * Holds typed references to the views of a contest list screen: a root RelativeLayout, a content
 * LinearLayout, two progress views, a RecyclerView under pull-to-refresh, and an error TextView. A
 * subclass resolves these views and passes them to the constructor once. The fields are final, so
 * they never change after that.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

// Base class for ContestListBinding
public abstract class ContestListBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearProgressIndicator progressIndicator;
  @NonNull
  public final ProgressBar loadingBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView errorText;

  public ContestListBindingBase(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, LinearLayout contentLayout,
      LinearProgressIndicator progressIndicator, ProgressBar loadingBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView errorText) {
    // The 0 registers no observable fields with ViewDataBinding, so a subclass has no local field
    // ids to handle in onFieldChange. The views are stored only after this call because Java runs
    // the superclass constructor first.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.progressIndicator = progressIndicator;
    this.loadingBar = loadingBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.errorText = errorText;
  }
}
