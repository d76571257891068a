/*
 * Abstract binding base that keeps one RecyclerView from the layout in a public final field and
 * declares zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CompletedStatsBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public CompletedStatsBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
