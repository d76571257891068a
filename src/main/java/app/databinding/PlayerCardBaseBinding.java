/*
 * Abstract binding base with no view fields and zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerCardBaseBinding extends ViewDataBinding {

  public PlayerCardBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
