/*
 * Binding for a team-edit layout. mapBindings collects the root and thirteen views with ids into a
 * 14-slot array. The private constructor hands eight of them to the base class and keeps the
 * RelativeLayout root itself. Slots 1, 3, 5, 10 and 11 (liner_top, txt_team_name, liner_player,
 * liner_credit, txt_point) are found but stored nowhere. The dirty flag, guarded by this object's
 * monitor, is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class TeamEditBinding extends TeamEditBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from 1 to 13 in the order listed. Slot 0 stays free for the root.
    sViewsWithIds.put(R.id.liner_top, 1);
    sViewsWithIds.put(R.id.liner_back, 2);
    sViewsWithIds.put(R.id.txt_team_name, 3);
    sViewsWithIds.put(R.id.txt_edit, 4);
    sViewsWithIds.put(R.id.liner_player, 5);
    sViewsWithIds.put(R.id.tvPlayerLeft, 6);
    sViewsWithIds.put(R.id.txt_teamA, 7);
    sViewsWithIds.put(R.id.tvPlayerCount, 8);
    sViewsWithIds.put(R.id.txt_teamB, 9);
    sViewsWithIds.put(R.id.liner_credit, 10);
    sViewsWithIds.put(R.id.txt_point, 11);
    sViewsWithIds.put(R.id.tvCreditLeft, 12);
    sViewsWithIds.put(R.id.lldashBoard, 13);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // variables
  private long mDirtyFlags = -1L;

  public TeamEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the thirteen slots with ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TeamEditBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
    // Slots are picked by base parameter order, not slot order. For example, slot 12
    // (tvCreditLeft) becomes creditLeftText, slot 8 (tvPlayerCount) becomes playerCountText and
    // slot 6 (tvPlayerLeft) becomes playerLeftText.
    super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[13],
        (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[6],
        (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the mapping tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Raised to 1 so that hasPendingBindings stays true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Shares its lock with the writers of the flag.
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
    // No observables are registered, so no change callbacks arrive.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so resetting the flag completes the rebind.
        mDirtyFlags = 0;
    }
  }
}
