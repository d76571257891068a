/*
 * Looks up the views of fragment_completed_detail_new once and hands them to
 * CompletedDetailBinding. mapBindings fills a 15-slot array from the inflated root, using the
 * id-to-slot table. The private constructor casts slots 0 to 13 and passes them in the base
 * constructor's order, then tags the root and schedules the first pass. No variables or
 * expressions are bound, so the dirty flags only mark whether a pass is pending.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alrario.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_completed_detail_new; its views are found by id.
 */
public final class CompletedMatchBindingImpl extends CompletedDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the 14 ids take slots 1 to 14.
    sViewsWithIds.put(R.id.backLayout, 1);
    sViewsWithIds.put(R.id.backButton, 2);
    sViewsWithIds.put(R.id.matchTitle, 3);
    sViewsWithIds.put(R.id.matchStatus, 4);
    sViewsWithIds.put(R.id.firstTeamLogo, 5);
    sViewsWithIds.put(R.id.firstTeamName, 6);
    sViewsWithIds.put(R.id.firstTeamScore, 7);
    sViewsWithIds.put(R.id.secondTeamLogo, 8);
    sViewsWithIds.put(R.id.secondTeamName, 9);
    sViewsWithIds.put(R.id.secondTeamScore, 10);
    sViewsWithIds.put(R.id.resultText, 11);
    sViewsWithIds.put(R.id.tabLayout, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
    sViewsWithIds.put(R.id.frame_completedFull, 14);
  }

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public CompletedMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots are needed: the root plus the 14 ids, the highest of which is slot 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private CompletedMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order.
    super(bindingComponent, root,
        (RelativeLayout) bindings[0],
        (LinearLayout) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (ImageView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TabLayout) bindings[12],
        (ViewPager2) bindings[13]);
    // The root here is loaderContainer. Clearing its layout tag and then storing this binding on
    // it with setRootTag lets the binding be found from the root view.
    this.loaderContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding dirty and schedules executeBindings through requestRebind. The constructor
   * calls this once, as its last step.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts at -1, so this reports a pending pass from construction until
      // executeBindings sets it to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound; a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
