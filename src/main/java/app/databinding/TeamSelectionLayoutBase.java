/*
 * Holds the views of a finished team's preview layout as public final fields, so screens reach
 * them without looking them up. A concrete binding finds each view by id and passes them to the
 * constructor, which stores each argument in the field of the same name; being final, the fields
 * are set once, at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Header and player area of a finished cricket team's preview.
 */
public abstract class TeamSelectionLayoutBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvPointsLabel;

  @NonNull
  public final TextView tvTeamA;

  @NonNull
  public final TextView tvTeamB;

  @NonNull
  public final TextView tvTeamName;

  /**
   * The TextView arguments all share one type, so a swapped pair still compiles but leaves two
   * fields pointing at each other's views.
   */
  public TeamSelectionLayoutBase(Object _bindingComponent, View _root, LinearLayout btnBack,
      LinearLayout llTeam, TextView tvTotalPoints, TextView tvTeamCount, TextView tvPlayerCount,
      TextView tvPointsLabel, TextView tvTeamA, TextView tvTeamB, TextView tvTeamName) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.llTeam = llTeam;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTeamCount = tvTeamCount;
    this.tvPlayerCount = tvPlayerCount;
    this.tvPointsLabel = tvPointsLabel;
    this.tvTeamA = tvTeamA;
    this.tvTeamB = tvTeamB;
    this.tvTeamName = tvTeamName;
  }
}
