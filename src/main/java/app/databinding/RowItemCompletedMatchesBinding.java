/*
 * Holds typed, final references to the nine views of one finished-match row: the competition
 * title, both teams' logos and names, status and time texts, and an action container with its
 * label. A subclass passes them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a finished match with its claim action.
 */
public abstract class RowItemCompletedMatchesBinding extends ViewDataBinding {
  @NonNull
  public final TextView competitionTitle;

  @NonNull
  public final ImageView teamALogo;

  @NonNull
  public final TextView teamAName;

  @NonNull
  public final ImageView teamBLogo;

  @NonNull
  public final TextView teamBName;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView actionText;

  /**
   * Parameters alternate logo and name per team, teamA before teamB. Swapping same-typed ones
   * still compiles but crosses the two sides.
   */
  public RowItemCompletedMatchesBinding(Object _bindingComponent, View _root,
      TextView competitionTitle, ImageView teamALogo, TextView teamAName, ImageView teamBLogo,
      TextView teamBName, TextView statusText, TextView matchTime, LinearLayout actionContainer,
      TextView actionText) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.competitionTitle = competitionTitle;
    this.teamALogo = teamALogo;
    this.teamAName = teamAName;
    this.teamBLogo = teamBLogo;
    this.teamBName = teamBName;
    this.statusText = statusText;
    this.matchTime = matchTime;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
  }
}
