/*
 * Exposes the five views of a pull-to-refresh list and provides a static inflate helper. The
 * helper goes through DataBindingUtil, which builds the binding class generated for the layout, so
 * callers get the views already resolved instead of calling findViewById.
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

// Base class for SwipeListBinding
public abstract class SwipeListBindingBase extends ViewDataBinding {
  public static final int NONE = 0;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView errorText;

  public SwipeListBindingBase(Object _bindingComponent, View _root,
      ProgressBar progressBar, RelativeLayout contentLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView errorText) {
    // 0 observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.errorText = errorText;
  }

  /** Inflates fragment_contests_new without a parent. */
  @NonNull
  public static SwipeListBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is attached nowhere and no parent layout params
    // apply, so the caller must add the root itself. The generic result is assigned to this type,
    // so the layout's binding must be a SwipeListBindingBase or a ClassCastException follows.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contests_new, null, false);
  }
}
