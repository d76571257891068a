/*
 * Holds typed, final references to the nine views of one selectable player row: the card, the
 * player image, the add/remove icon, an inner layout, and five text views for points, rating,
 * playing status, name and team. A subclass supplies them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a player to pick while building a team.
 */
public abstract class RowItemCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final CardView playerContainer;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final ImageView addRemoveIcon;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final TextView playerPoints;

  @NonNull
  public final TextView playerRating;

  @NonNull
  public final TextView playingStatus;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView teamName;

  /**
   * The five TextView parameters come last, in the order points, rating, status, name, team.
   * Swapping any two compiles but crosses their texts.
   */
  public RowItemCreateTeamBinding(Object _bindingComponent, View _root, CardView playerContainer,
      ImageView playerImage, ImageView addRemoveIcon, LinearLayout playerLayout,
      TextView playerPoints, TextView playerRating, TextView playingStatus, TextView playerName,
      TextView teamName) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.playerContainer = playerContainer;
    this.playerImage = playerImage;
    this.addRemoveIcon = addRemoveIcon;
    this.playerLayout = playerLayout;
    this.playerPoints = playerPoints;
    this.playerRating = playerRating;
    this.playingStatus = playingStatus;
    this.playerName = playerName;
    this.teamName = teamName;
  }
}
