/*
 * Finds the views of row_item_completed_team by id and passes them to RowItemCompletedTeamBinding.
 * mapBindings fills a 17-slot array from the row's root, and slots 1 to 16 go to the base
 * constructor in table order. The root LinearLayout is kept privately here rather than exposed.
 * The layout binds no expressions, so each rebind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

/**
 * Binding of row_item_completed_team; its views are found by id.
 */
public final class CompletedTeamRowBinding extends RowItemCompletedTeamBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the 16 ids take slots 1 to 16.
    sViewsWithIds.put(R.id.tvTeamTitle, 1);
    sViewsWithIds.put(R.id.tvPoints, 2);
    sViewsWithIds.put(R.id.ivCaptain, 3);
    sViewsWithIds.put(R.id.tvCaptainName, 4);
    sViewsWithIds.put(R.id.tvCaptainTeam, 5);
    sViewsWithIds.put(R.id.ivVice, 6);
    sViewsWithIds.put(R.id.tvViceName, 7);
    sViewsWithIds.put(R.id.tvViceTeam, 8);
    sViewsWithIds.put(R.id.tvRole1, 9);
    sViewsWithIds.put(R.id.tvCategory1, 10);
    sViewsWithIds.put(R.id.tvRole2, 11);
    sViewsWithIds.put(R.id.tvCategory2, 12);
    sViewsWithIds.put(R.id.tvRole3, 13);
    sViewsWithIds.put(R.id.tvCategory3, 14);
    sViewsWithIds.put(R.id.tvRole4, 15);
    sViewsWithIds.put(R.id.tvCategory4, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public CompletedTeamRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots are needed: slot 0 for the root and 16 for the ids, so tvCategory4 at slot 16 is
    // the last.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CompletedTeamRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order.
    super(bindingComponent, root,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[15],
        (TextView) bindings[16]);
    // Slot 0 holds the root, which the base class does not receive, so this class keeps it.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to place this view. setRootTag then stores the binding on
    // the root, so it can be fetched from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, and the -1 start value keeps this true until the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Any id is accepted and nothing is stored, so setting a variable has no effect on the views.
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
    synchronized(this) {
      // No expressions are bound; a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
