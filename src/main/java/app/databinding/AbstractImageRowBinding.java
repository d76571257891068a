/*
 * Keeps final references to one image, one linear layout and two text views of a row layout;
 * subclasses find the views and pass them in, and the fields never change afterward.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractImageRowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.LinearLayout linerContainer;

  @NonNull
  public final android.widget.TextView txtPrimary;

  @NonNull
  public final android.widget.TextView txtSecondary;

  public AbstractImageRowBinding(Object _bindingComponent, View _root,
      android.widget.ImageView imgIcon, android.widget.LinearLayout linerContainer,
      android.widget.TextView txtPrimary, android.widget.TextView txtSecondary) {
    // Zero observable fields are declared, so data changes never trigger a rebind here.
    super(_bindingComponent, _root, 0);
    this.imgIcon = imgIcon;
    this.linerContainer = linerContainer;
    this.txtPrimary = txtPrimary;
    this.txtSecondary = txtSecondary;
  }
}
