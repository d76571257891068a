/*
 * Binding for a contest-list layout. The public constructor walks the inflated view tree once and
 * collects the root and two views with ids into a three-slot array. The private constructor then
 * hands those views to ContestListBaseBinding. A dirty flag, guarded by this object's monitor, is
 * raised by invalidateAll, which also schedules a rebind. executeBindings only clears the flag,
 * because the layout binds no expressions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrario.R;

public final class ContestListBinding extends ContestListBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers index the array that mapBindings returns. Slot 0 is reserved for the root, so
    // ids start at 1 and the array size passed below is 3.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.rv_contests, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // variables
  private long mDirtyFlags = -1L;

  public ContestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContestListBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
    // The base order is contestsList then titleText, so slot 2 (rv_contests) goes first and slot 1
    // (txtTitle) second.
    super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the marker that was used while mapping. setRootTag then
    // attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag starts at -1 and is set to 1 here, so hasPendingBindings reports true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use when they
      // write it.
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
    // With a local field count of 0, no observable is registered, so no field change ever needs
    // handling.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind, and afterwards hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
