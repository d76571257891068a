/*
 * Keeps the RelativeLayout root and a five-entry bottom menu (home, match, wallet, reward,
 * profile) as public final fields. Each entry has a LinearLayout, an ImageView and a TextView.
 * MainBinding finds all sixteen views and passes them in one constructor call. The arguments are
 * grouped as icons, then layouts, then texts, each group in alphabetical order. Because the
 * arguments within a group share a type, swapping two of them compiles without error but wires the
 * wrong menu entry.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {
  /**
   * The outermost view of the inflated layout. MainBinding clears its tag right after this
   * constructor runs.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The three views of one menu entry share a name prefix, for example homeIcon, homeLayout and
   * homeText.
   */
  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView matchIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView matchText;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView walletText;

  public MainBaseBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout,
      ImageView homeIcon, ImageView matchIcon, ImageView profileIcon, ImageView rewardIcon,
      ImageView walletIcon, LinearLayout homeLayout, LinearLayout matchLayout,
      LinearLayout profileLayout, LinearLayout rewardLayout, LinearLayout walletLayout,
      TextView homeText, TextView matchText, TextView profileText, TextView rewardText,
      TextView walletText) {
    // Zero observable local fields, so no change callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.homeIcon = homeIcon;
    this.matchIcon = matchIcon;
    this.profileIcon = profileIcon;
    this.rewardIcon = rewardIcon;
    this.walletIcon = walletIcon;
    this.homeLayout = homeLayout;
    this.matchLayout = matchLayout;
    this.profileLayout = profileLayout;
    this.rewardLayout = rewardLayout;
    this.walletLayout = walletLayout;
    this.homeText = homeText;
    this.matchText = matchText;
    this.profileText = profileText;
    this.rewardText = rewardText;
    this.walletText = walletText;
  }
}
