/*
 * Abstract binding base holding eight views of a layout in public final fields assigned once from
 * constructor arguments: two LinearLayouts and six TextViews. It declares zero observed fields to
 * ViewDataBinding. Arguments are positional and six share the TextView type, so a swapped pair
 * still compiles but binds the wrong views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TeamBuilderBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linerBack;

  @NonNull
  public final LinearLayout lldashBoard;

  @NonNull
  public final TextView tvCreditLeft;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvPlayerLeft;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtTeamA;

  @NonNull
  public final TextView txtTeamB;

  public TeamBuilderBaseBinding(Object _bindingComponent, View _root, LinearLayout linerBack,
      LinearLayout lldashBoard, TextView tvCreditLeft, TextView tvPlayerCount,
      TextView tvPlayerLeft, TextView txtEdit, TextView txtTeamA,
      TextView txtTeamB) {
    super(_bindingComponent, _root, 0);
    this.linerBack = linerBack;
    this.lldashBoard = lldashBoard;
    this.tvCreditLeft = tvCreditLeft;
    this.tvPlayerCount = tvPlayerCount;
    this.tvPlayerLeft = tvPlayerLeft;
    this.txtEdit = txtEdit;
    this.txtTeamA = txtTeamA;
    this.txtTeamB = txtTeamB;
  }
}
