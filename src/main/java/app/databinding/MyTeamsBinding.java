/*
 * Binding for a team-list layout. mapBindings fills a five-slot array: the root at slot 0, then
 * rvMyTeams, progress_bar, linerNoData and txt_error at slots 1 to 4. The private constructor
 * passes the four views with ids to LoadingListBaseBinding and keeps the RelativeLayout root in
 * its own private field. A dirty flag under this object's lock is raised by invalidateAll and
 * cleared by executeBindings.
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

import com.alrario.R;

public final class MyTeamsBinding extends LoadingListBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot order here is independent of the base constructor's parameter order. Each slot is
    // picked out by index below.
    sViewsWithIds.put(R.id.rvMyTeams, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.linerNoData, 3);
    sViewsWithIds.put(R.id.txt_error, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // variables
  private long mDirtyFlags = -1L;

  public MyTeamsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the four views with ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MyTeamsBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
    // The parameter types are LinearLayout, ProgressBar, RecyclerView and TextView, so slot 3
    // (linerNoData) comes first and slot 1 (rvMyTeams) third.
    super(bindingComponent, root, (LinearLayout) bindings[3], (ProgressBar) bindings[2],
        (RecyclerView) bindings[1], (TextView) bindings[4]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the mapping tag from the root before setRootTag stores this binding on the same
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending. Here it is 1 until executeBindings resets
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock so that it does not race with executeBindings clearing the flag.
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
    // No observable fields are tracked, so there is nothing to update.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so clearing the flag ends the rebind.
        mDirtyFlags = 0;
    }
  }
}
