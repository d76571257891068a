/*
 * Builds the football team builder's binding from an inflated view tree. The public constructor
 * has mapBindings gather a 36-slot array by the id-to-slot table in the static block. The base
 * constructor takes no views, so the private constructor copies chosen slots into fields itself.
 * Field names do not always follow their ids, so the slot is the link to the layout. A dirty flag
 * drives the rebind cycle, though a pass binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alrario.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the football team builder: header, both teams, eleven progress marks, the role tabs
 * and the preview/continue buttons.
 */
public final class MatchInfoBinding extends CreateTeamBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Same ids and slots as the cricket builder; slot 0 is the root.
    sViewsWithIds.put(R.id.relativeHeader, 1);
    sViewsWithIds.put(R.id.liner_back, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.txt_time, 4);
    sViewsWithIds.put(R.id.liner_wallet, 5);
    sViewsWithIds.put(R.id.txtMaticBalance, 6);
    sViewsWithIds.put(R.id.txtUsdtBalance, 7);
    sViewsWithIds.put(R.id.txt_rewardBalance, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.txt_playerCount, 10);
    sViewsWithIds.put(R.id.imgTeamA, 11);
    sViewsWithIds.put(R.id.txtTeamAName, 12);
    sViewsWithIds.put(R.id.teamA, 13);
    sViewsWithIds.put(R.id.txtTeamBName, 14);
    sViewsWithIds.put(R.id.teamB, 15);
    sViewsWithIds.put(R.id.imgTeamB, 16);
    sViewsWithIds.put(R.id.txt_Tcredit, 17);
    sViewsWithIds.put(R.id.view1, 18);
    sViewsWithIds.put(R.id.view2, 19);
    sViewsWithIds.put(R.id.view3, 20);
    sViewsWithIds.put(R.id.view4, 21);
    sViewsWithIds.put(R.id.view5, 22);
    sViewsWithIds.put(R.id.view6, 23);
    sViewsWithIds.put(R.id.view7, 24);
    sViewsWithIds.put(R.id.view8, 25);
    sViewsWithIds.put(R.id.view9, 26);
    sViewsWithIds.put(R.id.view10, 27);
    sViewsWithIds.put(R.id.view11, 28);
    sViewsWithIds.put(R.id.tabLayout, 29);
    sViewsWithIds.put(R.id.linearWK, 30);
    sViewsWithIds.put(R.id.txt_warning, 31);
    sViewsWithIds.put(R.id.viewPager, 32);
    sViewsWithIds.put(R.id.linearBottomButton, 33);
    sViewsWithIds.put(R.id.card_preview, 34);
    sViewsWithIds.put(R.id.card_continue, 35);
  }

  /**
   * Slot 2, the liner_back id.
   */
  @NonNull
  public final LinearLayout backButton;

  /**
   * Slot 5, the liner_wallet id.
   */
  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final TextView matchTitleText;

  @NonNull
  public final TextView timeLeftText;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final ImageView teamALogo;

  @NonNull
  public final TextView teamAName;

  @NonNull
  public final TextView teamACountText;

  @NonNull
  public final TextView teamBName;

  @NonNull
  public final TextView teamBCountText;

  @NonNull
  public final ImageView teamBLogo;

  @NonNull
  public final TextView creditLeftText;

  /**
   * progress1 to progress11 take slots 18 to 28 in order, the view1 to view11 ids. They are typed
   * as plain View, so any view class in those places casts.
   */
  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  @NonNull
  public final View progress4;

  @NonNull
  public final View progress5;

  @NonNull
  public final View progress6;

  @NonNull
  public final View progress7;

  @NonNull
  public final View progress8;

  @NonNull
  public final View progress9;

  @NonNull
  public final View progress10;

  @NonNull
  public final View progress11;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Slot 31, the txt_warning id.
   */
  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * previewButton and continueButton are slots 34 and 35, the card_preview and card_continue ids.
   */
  @NonNull
  public final CardView previewButton;

  @NonNull
  public final CardView continueButton;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public MatchInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 slots: the root at 0 plus slots 1 to 35, so it must exceed the largest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private MatchInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields are filled from slots after super returns, in an order that differs from their
    // declarations; the slot index, not the position here, decides which view a field gets.
    super(bindingComponent, root);
    this.backButton = (LinearLayout) bindings[2];
    this.closeButton = (LinearLayout) bindings[5];
    this.matchTitleText = (TextView) bindings[3];
    this.timeLeftText = (TextView) bindings[4];
    // Slot 10 is the txt_playerCount view.
    this.selectedCountText = (TextView) bindings[10];
    this.teamALogo = (ImageView) bindings[11];
    this.teamAName = (TextView) bindings[12];
    this.teamACountText = (TextView) bindings[13];
    this.teamBName = (TextView) bindings[14];
    this.teamBCountText = (TextView) bindings[15];
    this.teamBLogo = (ImageView) bindings[16];
    // Slot 17 is the txt_Tcredit view.
    this.creditLeftText = (TextView) bindings[17];
    this.progress1 = (View) bindings[18];
    this.progress2 = (View) bindings[19];
    this.progress3 = (View) bindings[20];
    this.progress4 = (View) bindings[21];
    this.progress5 = (View) bindings[22];
    this.progress6 = (View) bindings[23];
    this.progress7 = (View) bindings[24];
    this.progress8 = (View) bindings[25];
    this.progress9 = (View) bindings[26];
    this.progress10 = (View) bindings[27];
    this.progress11 = (View) bindings[28];
    this.tabLayout = (TabLayout) bindings[29];
    this.categoryTitle = (TextView) bindings[31];
    this.viewPager = (ViewPager2) bindings[32];
    this.previewButton = (CardView) bindings[34];
    this.continueButton = (CardView) bindings[35];
    // Slot 0 is the root, which has no entry in the id table.
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit; it marks one pending pass, which requestRebind queues once the
      // lock is released.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so a change report never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Shares the monitor with invalidateAll and hasPendingBindings, so the long flag is never read
    // half-written.
    synchronized(this) {
      // No expressions are bound; a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
