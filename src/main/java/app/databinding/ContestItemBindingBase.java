/*
 * Exposes the views of a contest row as public final fields, set once by the constructor, so
 * holders reach them without lookups. A subclass finds the views and passes them in. This base
 * observes nothing, so these views change only through direct calls by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a finished contest: prize, entry fee, spots, winners and the claim action.
 */
public abstract class ContestItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ImageView currencyIconTop;

  @NonNull
  public final ImageView currencyIconBottom;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RelativeLayout winnersLayout;

  @NonNull
  public final TextView prizePoolLabel;

  @NonNull
  public final TextView entryFeeText;

  @NonNull
  public final TextView winnersCountText;

  @NonNull
  public final TextView winnersPercentageText;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final TextView spotsLeftText;

  @NonNull
  public final TextView spotsTotalText;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView actionButtonText;

  /**
   * A subclass must pass the views in this exact order. Most parameters are TextViews, so a
   * swapped pair still compiles and puts text in the wrong place.
   */
  public ContestItemBindingBase(Object _bindingComponent, View _root,
      ProgressBar progressIndicator, ImageView currencyIconTop, ImageView currencyIconBottom,
      LinearLayout linearMain, RelativeLayout winnersLayout, TextView prizePoolLabel,
      TextView entryFeeText, TextView winnersCountText, TextView winnersPercentageText,
      TextView prizeText, TextView spotsLeftText, TextView spotsTotalText,
      LinearLayout actionButton, TextView actionButtonText) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    // Each field is assigned exactly once, here, and is final, so a binding's views stay fixed for
    // its lifetime.
    this.progressIndicator = progressIndicator;
    this.currencyIconTop = currencyIconTop;
    this.currencyIconBottom = currencyIconBottom;
    this.linearMain = linearMain;
    this.winnersLayout = winnersLayout;
    this.prizePoolLabel = prizePoolLabel;
    this.entryFeeText = entryFeeText;
    this.winnersCountText = winnersCountText;
    this.winnersPercentageText = winnersPercentageText;
    this.prizeText = prizeText;
    this.spotsLeftText = spotsLeftText;
    this.spotsTotalText = spotsTotalText;
    this.actionButton = actionButton;
    this.actionButtonText = actionButtonText;
  }
}
