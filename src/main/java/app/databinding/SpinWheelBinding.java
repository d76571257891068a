/*
 * Holds typed, final references to seven views of the spin-wheel screen: the root layout, back and
 * wallet controls, wheel and button images, a countdown view and a message text. A subclass
 * supplies them once through the constructor, root included.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

/**
 * Daily spin wheel with its button and the countdown to the next spin.
 */
public abstract class SpinWheelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final LinearLayout linerBack;

  @NonNull
  public final LinearLayout linerWallet;

  @NonNull
  public final ImageView imgWheel;

  @NonNull
  public final ImageView imgButton;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final TextView spinMessage;

  /**
   * linerBack and linerWallet, like imgWheel and imgButton, are same-typed neighbours that a
   * swapped argument would cross without a compile error.
   */
  public SpinWheelBinding(Object _bindingComponent, View _root, RelativeLayout relativeRoot,
      LinearLayout linerBack, LinearLayout linerWallet, ImageView imgWheel, ImageView imgButton,
      CountdownView countDown, TextView spinMessage) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.relativeRoot = relativeRoot;
    this.linerBack = linerBack;
    this.linerWallet = linerWallet;
    this.imgWheel = imgWheel;
    this.imgButton = imgButton;
    this.countDown = countDown;
    this.spinMessage = spinMessage;
  }
}
