/*
 * Keeps a RecyclerView and a TextView from an inflated layout as public final fields. A concrete
 * binding, such as ContestListBinding, finds the views and passes them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContestListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contestsList;

  @NonNull
  public final TextView titleText;

  public ContestListBaseBinding(Object _bindingComponent, View _root,
      RecyclerView contestsList, TextView titleText) {
    // Zero observable local fields, so nothing here is tracked for change callbacks.
    super(_bindingComponent, _root, 0);
    this.contestsList = contestsList;
    this.titleText = titleText;
  }
}
