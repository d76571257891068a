/*
 * Keeps five LinearLayouts and two TextViews of a wallet screen as public final fields. The root
 * LinearLayout is one of these fields, so WalletBinding2 reads it from here instead of keeping its
 * own copy.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WalletBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout linerBoard;

  /**
   * WalletBinding2 fills this from slot 0, the root of the inflated layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final LinearLayout linerWinnings;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public WalletBaseBinding2(Object _bindingComponent, View _root, LinearLayout backLayout,
      LinearLayout linerBoard, LinearLayout rootLayout, LinearLayout walletLayout,
      LinearLayout linerWinnings, TextView timeText, TextView titleText) {
    // Zero observable local fields, so onFieldChange has nothing to observe.
    super(_bindingComponent, _root, 0);
    this.backLayout = backLayout;
    this.linerBoard = linerBoard;
    this.rootLayout = rootLayout;
    this.walletLayout = walletLayout;
    this.linerWinnings = linerWinnings;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
