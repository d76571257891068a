/*
 * Holds typed, final references to the sixteen views of one finished-team row: a title and points,
 * an image with name and team text for both captain and vice-captain, and four role rows. A
 * subclass supplies every view once through the constructor, and none is reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a finished team: points, captain, vice-captain and players per role.
 */
public abstract class RowItemCompletedTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTeamTitle;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final ImageView ivCaptain;

  @NonNull
  public final TextView tvCaptainName;

  @NonNull
  public final TextView tvCaptainTeam;

  @NonNull
  public final ImageView ivVice;

  @NonNull
  public final TextView tvViceName;

  @NonNull
  public final TextView tvViceTeam;

  /**
   * tvRole1 to tvRole4 each pair with the tvCategory field of the same number, and the constructor
   * takes them interleaved: role, category, role, category.
   */
  @NonNull
  public final TextView tvRole1;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvRole2;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvRole3;

  @NonNull
  public final TextView tvCategory3;

  @NonNull
  public final TextView tvRole4;

  @NonNull
  public final TextView tvCategory4;

  /**
   * Fourteen of the sixteen parameters are TextView, so most reorderings at a call site compile;
   * only the two ImageView positions catch a shifted argument.
   */
  public RowItemCompletedTeamBinding(Object _bindingComponent, View _root, TextView tvTeamTitle,
      TextView tvPoints, ImageView ivCaptain, TextView tvCaptainName, TextView tvCaptainTeam,
      ImageView ivVice, TextView tvViceName, TextView tvViceTeam, TextView tvRole1,
      TextView tvCategory1, TextView tvRole2, TextView tvCategory2, TextView tvRole3,
      TextView tvCategory3, TextView tvRole4, TextView tvCategory4) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.tvTeamTitle = tvTeamTitle;
    this.tvPoints = tvPoints;
    this.ivCaptain = ivCaptain;
    this.tvCaptainName = tvCaptainName;
    this.tvCaptainTeam = tvCaptainTeam;
    this.ivVice = ivVice;
    this.tvViceName = tvViceName;
    this.tvViceTeam = tvViceTeam;
    this.tvRole1 = tvRole1;
    this.tvCategory1 = tvCategory1;
    this.tvRole2 = tvRole2;
    this.tvCategory2 = tvCategory2;
    this.tvRole3 = tvRole3;
    this.tvCategory3 = tvCategory3;
    this.tvRole4 = tvRole4;
    this.tvCategory4 = tvCategory4;
  }
}
