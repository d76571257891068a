/*
 * Binding for a wallet layout. mapBindings gathers the root and ten views with ids into an 11-slot
 * array. The private constructor casts seven of them, the root included, onto the base fields.
 * Slots 5, 6, 7 and 10 (txtMaticBalance, txtUsdtBalance, txt_rewardBalance, frame_join_contest)
 * are found but kept in no field. The dirty flag, under this object's lock, is raised by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class WalletBinding2 extends WalletBaseBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number must match the index cast below. Slot 0 stays free for the root.
    sViewsWithIds.put(R.id.liner_back, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_time, 3);
    sViewsWithIds.put(R.id.liner_wallet, 4);
    sViewsWithIds.put(R.id.txtMaticBalance, 5);
    sViewsWithIds.put(R.id.txtUsdtBalance, 6);
    sViewsWithIds.put(R.id.txt_rewardBalance, 7);
    sViewsWithIds.put(R.id.liner_winnings, 8);
    sViewsWithIds.put(R.id.liner_board, 9);
    sViewsWithIds.put(R.id.frame_join_contest, 10);
  }

  // variables
  private long mDirtyFlags = -1L;

  public WalletBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the ten slots with ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private WalletBinding2(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
    // Slot 0, the root, is passed as the third argument, rootLayout. timeText (slot 3) comes
    // before titleText (slot 2), and since both are TextViews, swapping them would still compile.
    super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[9],
        (LinearLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[8],
        (TextView) bindings[3], (TextView) bindings[2]);
    // rootLayout is the inherited field, so this line must run after super has assigned it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set to 1 so that hasPendingBindings stays true until the scheduled rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so resetting the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
