/*
 * Holds typed, final references to the twelve views of one contest row: the prize pool label and
 * amount, the join control with its fee, a spots progress bar with left and total counts, and a
 * winners block with percentage and count. A subclass supplies them once through the constructor.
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
 * Row of a contest to join: prize pool, entry fee, spots and winners.
 */
public abstract class RowItemContestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView prizePoolLabel;

  /**
   * icon1 and icon2 are told apart only by parameter position: icon1 follows prizePoolLabel and
   * icon2 follows joinButton.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout joinButton;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView entryFee;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView spotsLeft;

  @NonNull
  public final TextView spotsTotal;

  @NonNull
  public final RelativeLayout winnersContainer;

  @NonNull
  public final TextView winnersPercentage;

  @NonNull
  public final TextView winnersCount;

  /**
   * Views are stored by position. spotsLeft and spotsTotal, and winnersPercentage and
   * winnersCount, are same-typed neighbours that a swap would cross without a compile error.
   */
  public RowItemContestsBinding(Object _bindingComponent, View _root, TextView prizePoolLabel,
      ImageView icon1, TextView totalAmount, LinearLayout joinButton, ImageView icon2,
      TextView entryFee, ProgressBar progressBar, TextView spotsLeft, TextView spotsTotal,
      RelativeLayout winnersContainer, TextView winnersPercentage, TextView winnersCount) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.prizePoolLabel = prizePoolLabel;
    this.icon1 = icon1;
    this.totalAmount = totalAmount;
    this.joinButton = joinButton;
    this.icon2 = icon2;
    this.entryFee = entryFee;
    this.progressBar = progressBar;
    this.spotsLeft = spotsLeft;
    this.spotsTotal = spotsTotal;
    this.winnersContainer = winnersContainer;
    this.winnersPercentage = winnersPercentage;
    this.winnersCount = winnersCount;
  }
}
