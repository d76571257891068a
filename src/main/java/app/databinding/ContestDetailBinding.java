/*
 * Exposes the views of the contest screen as public final fields, so holders reach them without
 * lookups. ContestDetailBindingImpl finds each view by id and passes it in. The constructor stores
 * each argument in the field of the same name and observes nothing, so the fields never change
 * after construction.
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
 * A contest before joining: header, prize card, join action and the winnings/leaderboard tabs.
 */
public abstract class ContestDetailBinding extends ViewDataBinding {
  /**
   * This is slot 0 in ContestDetailBindingImpl, the layout's root, not a view looked up by id.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final LinearLayout linerBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtMatchTime;

  @NonNull
  public final LinearLayout linerWallet;

  @NonNull
  public final TextView txtPoolPrize;

  @NonNull
  public final ImageView imgCurrency;

  @NonNull
  public final TextView txtEntry;

  @NonNull
  public final ImageView imgCurrency2;

  /**
   * This is the ProgressBar found at R.id.contest_bar, slot 9.
   */
  @NonNull
  public final ProgressBar contestBar;

  @NonNull
  public final TextView txtSpotsLeft;

  @NonNull
  public final TextView txtTotalSpots;

  @NonNull
  public final RelativeLayout relativePercentage;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtNoWinner;

  @NonNull
  public final TextView txtJoin;

  @NonNull
  public final LinearLayout linerWinnings;

  @NonNull
  public final LinearLayout linerBoard;

  /**
   * Arguments arrive in slot order from ContestDetailBindingImpl, from relativeRoot at slot 0
   * through linerBoard at slot 17. For example, txtJoin is slot 15, the slot that sViewsWithIds
   * gives R.id.txtJoin. Reordering parameters of the same type would compile and silently swap
   * views.
   */
  public ContestDetailBinding(Object _bindingComponent, View _root, RelativeLayout relativeRoot,
      LinearLayout linerBack, TextView txtTitle, TextView txtMatchTime, LinearLayout linerWallet,
      TextView txtPoolPrize, ImageView imgCurrency, TextView txtEntry, ImageView imgCurrency2,
      ProgressBar contestBar, TextView txtSpotsLeft, TextView txtTotalSpots,
      RelativeLayout relativePercentage, TextView txtPercentage, TextView txtNoWinner,
      TextView txtJoin, LinearLayout linerWinnings, LinearLayout linerBoard) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.relativeRoot = relativeRoot;
    this.linerBack = linerBack;
    this.txtTitle = txtTitle;
    this.txtMatchTime = txtMatchTime;
    this.linerWallet = linerWallet;
    this.txtPoolPrize = txtPoolPrize;
    this.imgCurrency = imgCurrency;
    this.txtEntry = txtEntry;
    this.imgCurrency2 = imgCurrency2;
    this.contestBar = contestBar;
    this.txtSpotsLeft = txtSpotsLeft;
    this.txtTotalSpots = txtTotalSpots;
    this.relativePercentage = relativePercentage;
    this.txtPercentage = txtPercentage;
    this.txtNoWinner = txtNoWinner;
    this.txtJoin = txtJoin;
    this.linerWinnings = linerWinnings;
    this.linerBoard = linerBoard;
  }
}
