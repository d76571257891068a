/*
 * Connects the views of row_item_completed_matches to RowItemCompletedMatchesBinding by looking
 * them up by id once, during construction. sViewsWithIds maps each id to a slot. mapBindings fills
 * a 10-slot array from the inflated root, and the private constructor hands slots 1 to 9 to the
 * base class in that order. The layout has no variables or expressions, so the dirty flags only
 * record whether a rebind pass is pending.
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
 * Binding of row_item_completed_matches; its views are found by id.
 */
public final class ClaimResultBindingImpl extends RowItemCompletedMatchesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the 9 ids take slots 1 to 9.
    sViewsWithIds.put(R.id.competitionTitle, 1);
    sViewsWithIds.put(R.id.teamALogo, 2);
    sViewsWithIds.put(R.id.teamAName, 3);
    sViewsWithIds.put(R.id.teamBLogo, 4);
    sViewsWithIds.put(R.id.teamBName, 5);
    sViewsWithIds.put(R.id.statusText, 6);
    sViewsWithIds.put(R.id.matchTime, 7);
    sViewsWithIds.put(R.id.actionContainer, 8);
    sViewsWithIds.put(R.id.actionText, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public ClaimResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count must cover the highest slot, 9, plus one, so 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ClaimResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order.
    super(bindingComponent, root,
        (TextView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (LinearLayout) bindings[8],
        (TextView) bindings[9]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the
    // root, so it can be looked up again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set: it sets one dirty bit and schedules a pass.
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
      // mDirtyFlags starts at -1, so this reports a pending pass from construction until the first
      // executeBindings sets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Any id is accepted and nothing is stored, so setting a variable changes no view.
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
