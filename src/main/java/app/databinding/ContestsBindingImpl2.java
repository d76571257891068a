/*
 * Builds the finished-matches binding from an inflated view tree. The public constructor has
 * mapBindings collect views into an eight-slot array, using the id-to-slot table from the static
 * block. The private constructor then casts slots 1 to 7 into the base fields and keeps slot 0 as
 * the root. The dirty flag drives the usual rebind cycle, though a pass has nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrario.R;

/**
 * Binding of fragment_completed_matches; its views are found by id.
 */
public final class ContestsBindingImpl2 extends ContestsBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * An id the inflated layout lacks leaves its slot null, and the cast then passes that null into
   * the base field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the 7 ids take slots 1 to 7.
    sViewsWithIds.put(R.id.relativeRecycle, 1);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.rv_contests, 3);
    sViewsWithIds.put(R.id.pbLoading, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.linerNoData, 6);
    sViewsWithIds.put(R.id.txt_error, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public ContestsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: the root at 0 plus slots 1 to 7, so it must exceed the largest slot
    // in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ContestsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order.
    super(bindingComponent, root,
        (RelativeLayout) bindings[1],
        (SwipeRefreshLayout) bindings[2],
        (RecyclerView) bindings[3],
        (ProgressBar) bindings[4],
        (ProgressBar) bindings[5],
        (LinearLayout) bindings[6],
        (TextView) bindings[7]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit, and setting it marks one pending pass.
      mDirtyFlags = 0x1L;
    }
    // Queued after the lock is released, so the lock guards only the flag write.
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
