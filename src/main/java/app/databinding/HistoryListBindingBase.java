/*
 * Holds the two views a history list binding exposes, a LinearLayout container and a RecyclerView,
 * each set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Base class for HistoryListBinding
public abstract class HistoryListBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;
  @NonNull
  public final RecyclerView recyclerView;

  public HistoryListBindingBase(Object _bindingComponent, View _root,
      LinearLayout listContainer, RecyclerView recyclerView) {
    // Zero observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }
}
