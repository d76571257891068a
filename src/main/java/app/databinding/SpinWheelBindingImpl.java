/*
 * Builds the spin-wheel binding from an inflated view tree. mapBindings gathers a seven-slot array
 * using the id table in the static block. The private constructor then passes every slot, root
 * included, to the base in parameter order. The dirty flag follows the usual rebind cycle, and a
 * pass only clears it.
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

import cn.iwgang.countdownview.CountdownView;
import com.alrario.R;

/**
 * Binding of fragment_spin_wheel; its views are found by id.
 */
public final class SpinWheelBindingImpl extends SpinWheelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the 6 ids take slots 1 to 6.
    sViewsWithIds.put(R.id.liner_back, 1);
    sViewsWithIds.put(R.id.liner_wallet, 2);
    sViewsWithIds.put(R.id.imgWheel, 3);
    sViewsWithIds.put(R.id.imgButton, 4);
    sViewsWithIds.put(R.id.countDown, 5);
    sViewsWithIds.put(R.id.spinMessage, 6);
  }

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public SpinWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: the root at slot 0 plus slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SpinWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order.
    super(bindingComponent, root,
        (RelativeLayout) bindings[0],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (CountdownView) bindings[5],
        (TextView) bindings[6]);
    // The root is itself a base field here, so its plain tag is cleared through relativeRoot
    // before setRootTag attaches this binding.
    this.relativeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit; it marks one pending pass, which requestRebind queues after the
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
    return false;
  }

  @Override
  public void executeBindings() {
    // Synchronizing on the same monitor as invalidateAll keeps a concurrent write to the long flag
    // from being half-seen.
    synchronized(this) {
      // No expressions are bound; a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
