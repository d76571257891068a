/*
 * Keeps two LinearLayouts and six TextViews of a team-editing header as public final fields, so
 * screen code can reach them directly. TeamEditBinding supplies every view in one constructor
 * call. Because six arguments share the TextView type, an ordering mistake compiles without error
 * but wires the wrong views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TeamEditBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout dashboardLayout;

  @NonNull
  public final TextView creditLeftText;

  @NonNull
  public final TextView playerCountText;

  @NonNull
  public final TextView playerLeftText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView teamAText;

  @NonNull
  public final TextView teamBText;

  public TeamEditBaseBinding(Object _bindingComponent, View _root, LinearLayout backLayout,
      LinearLayout dashboardLayout, TextView creditLeftText, TextView playerCountText,
      TextView playerLeftText, TextView editText, TextView teamAText, TextView teamBText) {
    // Zero observable local fields, so no change callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.backLayout = backLayout;
    this.dashboardLayout = dashboardLayout;
    this.creditLeftText = creditLeftText;
    this.playerCountText = playerCountText;
    this.playerLeftText = playerLeftText;
    this.editText = editText;
    this.teamAText = teamAText;
    this.teamBText = teamBText;
  }
}
