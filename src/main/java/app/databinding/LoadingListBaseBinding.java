/*
 * Abstract binding base that keeps four views of a list layout in public final fields set once by
 * the constructor: a header LinearLayout, a ProgressBar, a RecyclerView and a TextView. It
 * declares zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public LoadingListBaseBinding(Object _bindingComponent, View _root, LinearLayout headerLayout,
      ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
