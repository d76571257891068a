/*
 * Finds the views of row_item_contests by id and passes them to RowItemContestsBinding.
 * mapBindings fills a 13-slot array from the row's root, using the id-to-slot table. Slots 1 to 12
 * go to the base constructor in that order, and the root LinearLayout stays private here. Nothing
 * in the layout is bound to data, so the dirty flags only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

/**
 * Binding of row_item_contests; its views are found by id.
 */
public final class ContestRowBinding extends RowItemContestsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the 12 ids take slots 1 to 12.
    sViewsWithIds.put(R.id.prizePoolLabel, 1);
    sViewsWithIds.put(R.id.icon1, 2);
    sViewsWithIds.put(R.id.totalAmount, 3);
    // joinButton sits at slot 4 and is cast to LinearLayout, so the layout must give that id to a
    // LinearLayout or construction throws.
    sViewsWithIds.put(R.id.joinButton, 4);
    sViewsWithIds.put(R.id.icon2, 5);
    sViewsWithIds.put(R.id.entryFee, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.spotsLeft, 8);
    sViewsWithIds.put(R.id.spotsTotal, 9);
    sViewsWithIds.put(R.id.winnersContainer, 10);
    sViewsWithIds.put(R.id.winnersPercentage, 11);
    sViewsWithIds.put(R.id.winnersCount, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public ContestRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots are needed: the root at 0 and the 12 ids, with winnersCount at slot 12 the highest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ContestRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order.
    super(bindingComponent, root,
        (TextView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (LinearLayout) bindings[4],
        (ImageView) bindings[5],
        (TextView) bindings[6],
        (ProgressBar) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (RelativeLayout) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The constructor calls this as its last step: it sets one dirty bit and schedules
   * executeBindings.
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
      // This stays true from the -1 start value until the first pass.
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
