/*
 * Stores final references to two linear layouts and three text views of a ranking row, filled once
 * by the subclass constructor; nothing here reads or writes their content.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractRankRowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linerBg;

  @NonNull
  public final android.widget.LinearLayout linerMain;

  @NonNull
  public final android.widget.TextView txtPoint;

  @NonNull
  public final android.widget.TextView txtRank;

  @NonNull
  public final android.widget.TextView txtTname;

  /**
   * The three text views are adjacent parameters of one type, so their order must match the
   * subclass call exactly.
   */
  public AbstractRankRowBinding(Object _bindingComponent, View _root, android.widget.LinearLayout linerBg,
      android.widget.LinearLayout linerMain, android.widget.TextView txtPoint, android.widget.TextView txtRank,
      android.widget.TextView txtTname) {
    super(_bindingComponent, _root, 0);
    this.linerBg = linerBg;
    this.linerMain = linerMain;
    this.txtPoint = txtPoint;
    this.txtRank = txtRank;
    this.txtTname = txtTname;
  }
}
