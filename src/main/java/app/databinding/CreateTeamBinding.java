package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the bindings of the football team builder (fragment_create_team_football). */
public abstract class CreateTeamBinding extends ViewDataBinding {

  public CreateTeamBinding(Object _bindingComponent, View _root) {
    // 0 is the count of observable local fields; this binding watches none.
    super(_bindingComponent, _root, 0);
  }
}
