/*
 * Holds typed, final references to nine views of a finished football team's preview: a back
 * control, the player container, and seven text views for points, counts, labels and names. A
 * subclass supplies them once through the constructor, and they are never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Header and player area of a finished football team's preview.
 */
public abstract class GeneratedTeamSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout llPlayerContainer;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvPlayerCount;

  @NonNull
  public final TextView tvPointsLabel;

  @NonNull
  public final TextView tvTeamAName;

  @NonNull
  public final TextView tvTeamBName;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Seven TextView parameters sit side by side, so a caller that swaps two of them, say
   * tvTeamAName and tvTeamBName, compiles yet fills the wrong labels.
   */
  public GeneratedTeamSummaryBinding(Object _bindingComponent, View _root, LinearLayout btnBack,
      LinearLayout llPlayerContainer, TextView tvTotalPoints, TextView tvTeamCount,
      TextView tvPlayerCount, TextView tvPointsLabel, TextView tvTeamAName, TextView tvTeamBName,
      TextView tvTeamName) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.llPlayerContainer = llPlayerContainer;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTeamCount = tvTeamCount;
    this.tvPlayerCount = tvPlayerCount;
    this.tvPointsLabel = tvPointsLabel;
    this.tvTeamAName = tvTeamAName;
    this.tvTeamBName = tvTeamBName;
    this.tvTeamName = tvTeamName;
  }
}
