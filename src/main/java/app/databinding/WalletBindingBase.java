/*
 * Holds seven wallet views as final fields: a copy icon, four LinearLayouts for the root and the
 * buy, receive and send rows, and TextViews for the balance and the address. A subclass resolves
 * the views and passes them to the constructor once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// Base class for WalletBinding
public abstract class WalletBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView copyIcon;
  @NonNull
  public final LinearLayout buyMaticLayout;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout receiveLayout;
  @NonNull
  public final LinearLayout sendLayout;
  @NonNull
  public final TextView usdtBalanceText;
  @NonNull
  public final TextView walletAddressText;

  /**
   * Four parameters are LinearLayouts, so only their position ties each one to its field.
   */
  public WalletBindingBase(Object _bindingComponent, View _root,
      ImageView copyIcon, LinearLayout buyMaticLayout, LinearLayout rootLayout,
      LinearLayout receiveLayout, LinearLayout sendLayout, TextView usdtBalanceText,
      TextView walletAddressText) {
    // 0 observable fields means no field change ever triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.copyIcon = copyIcon;
    this.buyMaticLayout = buyMaticLayout;
    this.rootLayout = rootLayout;
    this.receiveLayout = receiveLayout;
    this.sendLayout = sendLayout;
    this.usdtBalanceText = usdtBalanceText;
    this.walletAddressText = walletAddressText;
  }
}
