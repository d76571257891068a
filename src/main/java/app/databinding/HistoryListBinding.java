/*
 * Binds a history list layout that has no variables. The constructor maps the inflated view tree
 * into an array, hands the list container and RecyclerView to the base class, and then marks
 * everything dirty. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view, each under the object's own lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrario.R;

public final class HistoryListBinding extends HistoryListBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1 so the binding reports pending work before invalidateAll has run; any nonzero
   * value counts as dirty.
   */
  private long mDirtyFlags = -1L;

  static {
    // Each value is a slot index in the array mapBindings returns; slot 0 is left for the root
    // view.
    sViewsWithIds.put(R.id.rv_history, 1);
    sViewsWithIds.put(R.id.liner_NoData, 2);
    sViewsWithIds.put(R.id.txt_error, 3);
  }

  public HistoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 covers the root plus the three mapped ids. mapBindings is called inside the
    // argument list because this(...) must be the first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (liner_NoData) becomes the base's listContainer and slot 1 (rv_history) becomes its
    // recyclerView.
    super(bindingComponent, root, (LinearLayout)bindings[2], (RecyclerView)bindings[1]
        );
    // only checked for its view type
    TextView errorText = (TextView) bindings[3];
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view, so the binding
    // can later be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until the
    // first executeBindings.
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
    // Reports every variable id as handled but stores nothing.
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
