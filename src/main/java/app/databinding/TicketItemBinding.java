/*
 * Binds a ticket list item that has no variables and consists of four TextViews and a divider.
 * mapBindings fills a 6-slot array, the root plus five ids. The private constructor passes the
 * views to the base in its parameter order, and invalidateAll schedules a first pass. That pass,
 * executeBindings, only resets mDirtyFlags to 0.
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

public final class TicketItemBinding extends TicketItemBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 is nonzero, so hasPendingBindings returns true from the start.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txt_type, 2);
    sViewsWithIds.put(R.id.txt_date, 3);
    sViewsWithIds.put(R.id.txt_id, 4);
    sViewsWithIds.put(R.id.lineView, 5);
  }

  public TicketItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TicketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor: slot 5 (lineView) as divider, then date
    // (3), id (4), title (1) and type (2).
    super(bindingComponent, root, (View)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[1], (TextView)bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root LinearLayout's tag is cleared before setRootTag links this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind asks ViewDataBinding to run executeBindings later instead of running it here.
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are registered, so every local id returns false and no rebind is
        // requested.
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
