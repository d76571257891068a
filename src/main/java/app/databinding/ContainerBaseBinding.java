/*
 * Holds one LinearLayout from an inflated layout as a public final field, so screen code can reach
 * it directly; a concrete binding finds the view and passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  public ContainerBaseBinding(Object _bindingComponent, View _root, LinearLayout containerLayout) {
    // The 0 tells the data-binding base that this layout registers no observable local fields.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
  }
}
