/*
 * Binds a pull-to-refresh list layout that has no variables. The view tree is mapped into a 5-slot
 * array whose slot 0 is the root RelativeLayout. The base class receives all five views, and the
 * constructor then tags the root and calls invalidateAll. After that only mDirtyFlags changes:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public final class SwipeListBinding extends SwipeListBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Nonzero means a binding pass is pending, and -1 makes a new instance report pending work.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.rv_contests_categories, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.txt_error, 4);
  }

  public SwipeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root plus four ids. mapBindings runs in the argument list because
    // this(...) must be the first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes contentLayout. Slot 3 is the ProgressBar, slot 2 the RecyclerView,
    // slot 1 the SwipeRefreshLayout and slot 4 the error text.
    super(bindingComponent, root, (ProgressBar)bindings[3], (RelativeLayout)bindings[0], (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1], (TextView)bindings[4]
        );
    // contentLayout is the root here, so this clears the root's tag before setRootTag stores this
    // binding on it. It must follow super, which assigns the field.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Every id is reported as handled and the value is dropped.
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
