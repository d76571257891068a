/*
 * Keeps a header LinearLayout and two RecyclerViews as public final fields. A concrete binding
 * finds the views and passes them in. Because firstList and secondList share a type, their
 * argument order alone decides which list is which.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  public TwoListBaseBinding(Object _bindingComponent, View _root, LinearLayout headerLayout,
      RecyclerView firstList, RecyclerView secondList) {
    // Zero observable local fields, so no change callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
