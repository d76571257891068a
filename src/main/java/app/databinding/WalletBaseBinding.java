/*
 * Abstract binding base holding eight views of a wallet layout in public final fields assigned
 * once in the constructor: an ImageView, five LinearLayouts and two TextViews. It declares zero
 * observed fields to ViewDataBinding. WalletBinding fills these fields from the array that
 * mapBindings produces.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WalletBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final LinearLayout linearBuyMatic;

  /**
   * WalletBinding fills this from slot 0, so it is the root layout itself rather than a child
   * view.
   */
  @NonNull
  public final LinearLayout linearLayoutWallet;

  @NonNull
  public final LinearLayout linearSellMatic;

  @NonNull
  public final LinearLayout linerRecieve;

  @NonNull
  public final LinearLayout lneaSend;

  @NonNull
  public final TextView txtMaticBalance;

  @NonNull
  public final TextView walletAddressText;

  /**
   * Views arrive by position from WalletBinding. Five LinearLayouts and two TextViews share types,
   * so swapped arguments still compile but bind the wrong views.
   */
  public WalletBaseBinding(Object _bindingComponent, View _root, ImageView copyImage,
      LinearLayout linearBuyMatic, LinearLayout linearLayoutWallet, LinearLayout linearSellMatic,
      LinearLayout linerRecieve, LinearLayout lneaSend, TextView txtMaticBalance,
      TextView walletAddressText) {
    super(_bindingComponent, _root, 0);
    this.copyImage = copyImage;
    this.linearBuyMatic = linearBuyMatic;
    this.linearLayoutWallet = linearLayoutWallet;
    this.linearSellMatic = linearSellMatic;
    this.linerRecieve = linerRecieve;
    this.lneaSend = lneaSend;
    this.txtMaticBalance = txtMaticBalance;
    this.walletAddressText = walletAddressText;
  }
}
