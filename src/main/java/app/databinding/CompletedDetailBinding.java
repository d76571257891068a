/*
 * Exposes the match-detail views as public final fields, so holders reach them without lookups.
 * CompletedMatchBindingImpl looks each view up by id and passes it to the one constructor, which
 * stores it in the field of the same name. Nothing here observes data, so these views change only
 * through direct calls on them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Finished match: header with both teams and scores, and the tabs below.
 */
public abstract class CompletedDetailBinding extends ViewDataBinding {
  /**
   * In CompletedMatchBindingImpl this is the layout's root view in slot 0, not a view found by id.
   */
  @NonNull
  public final RelativeLayout loaderContainer;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final ImageView firstTeamLogo;

  @NonNull
  public final TextView firstTeamName;

  @NonNull
  public final TextView firstTeamScore;

  @NonNull
  public final ImageView secondTeamLogo;

  @NonNull
  public final TextView secondTeamName;

  @NonNull
  public final TextView secondTeamScore;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order is the contract with CompletedMatchBindingImpl, which passes slots 0 to 13
   * in this order. Swapping two views of the same type would still compile but fill the wrong
   * field.
   */
  public CompletedDetailBinding(Object _bindingComponent, View _root,
      RelativeLayout loaderContainer, LinearLayout backLayout, ImageView backButton,
      TextView matchTitle, TextView matchStatus, ImageView firstTeamLogo, TextView firstTeamName,
      TextView firstTeamScore, ImageView secondTeamLogo, TextView secondTeamName,
      TextView secondTeamScore, TextView resultText, TabLayout tabLayout, ViewPager2 viewPager) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.loaderContainer = loaderContainer;
    this.backLayout = backLayout;
    this.backButton = backButton;
    this.matchTitle = matchTitle;
    this.matchStatus = matchStatus;
    this.firstTeamLogo = firstTeamLogo;
    this.firstTeamName = firstTeamName;
    this.firstTeamScore = firstTeamScore;
    this.secondTeamLogo = secondTeamLogo;
    this.secondTeamName = secondTeamName;
    this.secondTeamScore = secondTeamScore;
    this.resultText = resultText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
