/*
 * Binds a player statistics row of six TextViews and has no variables. The public constructor maps
 * the view tree into a 7-slot array. The private constructor passes slots 1 to 6 to StatsBinding,
 * tags the root and schedules a first rebind. mDirtyFlags records pending work, and
 * executeBindings only clears it.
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

public final class PlayerStatsBinding extends StatsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Nonzero means dirty, and -1 makes a new instance report pending work right away.
   */
  private long mDirtyFlags = -1L;

  static {
    // The values 1 to 6 are slot indexes in the mapped array; slot 0 belongs to the root
    // LinearLayout.
    sViewsWithIds.put(R.id.txtPlayerName, 1);
    sViewsWithIds.put(R.id.txtOver, 2);
    sViewsWithIds.put(R.id.txtMaiden, 3);
    sViewsWithIds.put(R.id.txtRUN, 4);
    sViewsWithIds.put(R.id.txtWicket, 5);
    sViewsWithIds.put(R.id.txtEco, 6);
  }

  public PlayerStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 is the root plus six ids. The array is built in the argument list because
    // this(...) must come first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PlayerStatsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow StatsBinding's parameter order, not the slot order: slot 6 (txtEco)
    // comes first, then slots 3, 2, 1, 4 and 5.
    super(bindingComponent, root, (TextView)bindings[6], (TextView)bindings[3],
        (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag. setRootTag then stores this binding on the root view so it can be
    // retrieved from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag bit used, since nothing here is observed.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id while storing nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
