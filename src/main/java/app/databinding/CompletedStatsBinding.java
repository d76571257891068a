/*
 * Concrete binding for a layout with a LinearLayout root and one id'd RecyclerView. The public
 * constructor has mapBindings walk the view tree into a two-slot array with the root at slot 0.
 * The private constructor then passes slot 1 up to the base class and keeps the root here.
 * mDirtyFlags, guarded by this object's lock, tracks whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. No
 * variables or expressions are bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrario.R;

public final class CompletedStatsBinding extends CompletedStatsBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Slot 1 plus the root at slot 0 gives the size 2 passed to mapBindings below.
    sViewsWithIds.put(R.id.rv_completed_stats, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1l;

  public CompletedStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  // The views are mapped once, before the base constructor runs.
  private CompletedStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
            (RecyclerView) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
