/*
 * Holds typed, final references to six views: four linear blocks, the tab strip and the page
 * container. A subclass supplies them once through the constructor, and nothing here links the
 * tabs to the pages.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Matches tab: sport and action switches above the upcoming/live/completed pages.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearMiddle;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The four LinearLayout parameters run top, middle, bottom, footer. Swapping any two compiles
   * but hands back the wrong block.
   */
  public TabbedPagerBinding(Object _bindingComponent, View _root, LinearLayout linearTop,
      LinearLayout linearMiddle, LinearLayout linearBottom, LinearLayout linearFooter,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.linearTop = linearTop;
    this.linearMiddle = linearMiddle;
    this.linearBottom = linearBottom;
    this.linearFooter = linearFooter;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
