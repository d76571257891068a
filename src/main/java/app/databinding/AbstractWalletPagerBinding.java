/*
 * Holds final references to three linear layouts, a relative root, two text views, a TabLayout and
 * a ViewPager2, set once by the subclass constructor. Nothing here connects the tabs to the pager
 * or binds data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractWalletPagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linerBack;

  @NonNull
  public final android.widget.LinearLayout linerCreateTeam;

  @NonNull
  public final android.widget.LinearLayout linerWallet;

  @NonNull
  public final android.widget.RelativeLayout rootRelative;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView txtTime;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Parameter order, not names, decides which field gets which view, so the positional casts in
   * the subclass must follow this order.
   */
  public AbstractWalletPagerBinding(Object _bindingComponent, View _root,
      android.widget.LinearLayout linerBack, android.widget.LinearLayout linerCreateTeam,
      android.widget.LinearLayout linerWallet, android.widget.RelativeLayout rootRelative,
      com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView txtTime,
      android.widget.TextView txtTitle, androidx.viewpager2.widget.ViewPager2 viewPager) {
    // 0 observable fields, so no change listeners are set up.
    super(_bindingComponent, _root, 0);
    this.linerBack = linerBack;
    this.linerCreateTeam = linerCreateTeam;
    this.linerWallet = linerWallet;
    this.rootRelative = rootRelative;
    this.tabLayout = tabLayout;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }
}
