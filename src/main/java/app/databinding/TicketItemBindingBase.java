/*
 * Holds the five views of a ticket list item: a plain View divider and TextViews for the date, id,
 * title and type. A subclass assigns them once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// Base class for TicketItemBinding
public abstract class TicketItemBindingBase extends ViewDataBinding {
  @NonNull
  public final View divider;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView idText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView typeText;

  /**
   * Four parameters share the TextView type, so a wrong argument order still compiles. The
   * subclass must pass them as date, id, title, type.
   */
  public TicketItemBindingBase(Object _bindingComponent, View _root,
      View divider, TextView dateText, TextView idText, TextView titleText, TextView typeText) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.dateText = dateText;
    this.idText = idText;
    this.titleText = titleText;
    this.typeText = typeText;
  }
}
