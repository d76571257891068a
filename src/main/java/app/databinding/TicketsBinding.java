/*
 * Binds a tickets screen that has no variables: a header, a RecyclerView, and separate containers
 * for the data and no-data states. The private constructor takes the 7-slot array from
 * mapBindings, passes five views to the base and casts the other two locally. It then tags the
 * root and calls invalidateAll. After that only mDirtyFlags changes.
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

public final class TicketsBinding extends TicketsBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts nonzero so a new binding counts as pending.
   */
  private long mDirtyFlags = -1L;

  static {
    // The casts in the private constructor depend on these indexes, so changing an index means
    // changing the matching cast.
    sViewsWithIds.put(R.id.relativeHeader, 1);
    sViewsWithIds.put(R.id.liner_back, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.rvTickets, 4);
    sViewsWithIds.put(R.id.linerData, 5);
    sViewsWithIds.put(R.id.linerNoData, 6);
  }

  public TicketsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (liner_back) becomes headerLayout and slot 0, the root, becomes bodyLayout. Slots 4,
    // 5 and 6 fill ticketsList, linerData and linerNoData.
    super(bindingComponent, root, (LinearLayout)bindings[2], (LinearLayout)bindings[0], (RecyclerView)bindings[4],
        (LinearLayout)bindings[5], (LinearLayout)bindings[6]);
    // only checked for their view types
    RelativeLayout headerContainer = (RelativeLayout) bindings[1];
    TextView titleText = (TextView) bindings[3];
    // bodyLayout holds the root, so this clears the root's tag. setRootTag then stores this
    // binding on the root view.
    this.bodyLayout.setTag(null);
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
    // Ignores every variable and still returns true.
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
