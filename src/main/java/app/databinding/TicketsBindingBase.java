/*
 * Holds references to a tickets screen's views: a header LinearLayout, a body LinearLayout, the
 * ticket RecyclerView, and two LinearLayouts for the data and no-data states. A subclass assigns
 * them once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Base class for TicketsBinding
public abstract class TicketsBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final LinearLayout bodyLayout;
  @NonNull
  public final RecyclerView ticketsList;
  @NonNull
  public final LinearLayout linerData;
  @NonNull
  public final LinearLayout linerNoData;

  /**
   * Four parameters are LinearLayouts, so the argument order alone decides which container each
   * field gets.
   */
  public TicketsBindingBase(Object _bindingComponent, View _root,
      LinearLayout headerLayout, LinearLayout bodyLayout, RecyclerView ticketsList,
      LinearLayout linerData, LinearLayout linerNoData) {
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.ticketsList = ticketsList;
    this.linerData = linerData;
    this.linerNoData = linerNoData;
  }
}
