/*
 * Holds final references to the views of a main screen layout: two cards, each with an image and a
 * LinearLayout, a TabLayout with a ViewPager2, nine TextViews and eleven plain View separators.
 * The class has no logic. A subclass resolves the views and passes all of them to the single
 * constructor, which assigns them one to one. Every field is final and annotated NonNull, so
 * callers are told they need no null check once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

// Base class for MainBinding
public abstract class MainBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView firstCard;
  @NonNull
  public final CardView secondCard;
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final LinearLayout firstLayout;
  @NonNull
  public final LinearLayout secondLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView footerText;
  /**
   * The separators are typed only as View, so callers can change visibility or layout params but
   * cannot use any widget-specific API.
   */
  @NonNull
  public final View separator1;
  @NonNull
  public final View separator2;
  @NonNull
  public final View separator3;
  @NonNull
  public final View separator4;
  @NonNull
  public final View separator5;
  @NonNull
  public final View separator6;
  @NonNull
  public final View separator7;
  @NonNull
  public final View separator8;
  @NonNull
  public final View separator9;
  @NonNull
  public final View separator10;
  @NonNull
  public final View separator11;
  @NonNull
  public final ViewPager2 pager;

  /**
   * The parameters arrive in the order the fields are declared. Swapping two arguments of the same
   * type, such as two TextViews, still compiles but binds the wrong view.
   */
  public MainBindingBase(Object _bindingComponent, View _root,
      CardView firstCard, CardView secondCard, ImageView firstImage, ImageView secondImage,
      LinearLayout firstLayout, LinearLayout secondLayout, TabLayout tabLayout, TextView titleText,
      TextView subtitleText, TextView amountText, TextView statusText, TextView dateText,
      TextView timeText, TextView valueText, TextView labelText, TextView footerText,
      View separator1, View separator2, View separator3, View separator4, View separator5,
      View separator6, View separator7, View separator8, View separator9, View separator10,
      View separator11, ViewPager2 pager) {
    // The final 0 means no observable fields are tracked, so nothing in this class reacts to data
    // changes.
    super(_bindingComponent, _root, 0);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.separator8 = separator8;
    this.separator9 = separator9;
    this.separator10 = separator10;
    this.separator11 = separator11;
    this.pager = pager;
  }
}
