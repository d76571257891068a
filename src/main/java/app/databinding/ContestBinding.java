/*
 * Concrete binding for a contest item layout. mapBindings locates the LinearLayout root and
 * fourteen id'd views, and the private constructor hands all fourteen up by position while keeping
 * the root here. mDirtyFlags starts with every bit set. invalidateAll resets it to one pending bit
 * and schedules a rebind, and executeBindings clears it. With no variables or observed fields, a
 * rebind does nothing beyond clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class ContestBinding extends ContestItemBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Slots 1 to 14 plus the root at 0 give the 15 passed to mapBindings; every mapped view but
    // the root goes to the base class.
    sViewsWithIds.put(R.id.linearMain, 1);
    sViewsWithIds.put(R.id.txtCurrency, 2);
    sViewsWithIds.put(R.id.imgCurrency, 3);
    sViewsWithIds.put(R.id.txtPoolPrize, 4);
    sViewsWithIds.put(R.id.liner_join, 5);
    sViewsWithIds.put(R.id.imgCurrency2, 6);
    sViewsWithIds.put(R.id.txtEntry, 7);
    sViewsWithIds.put(R.id.contest_bar, 8);
    sViewsWithIds.put(R.id.txt_spotsLeft, 9);
    sViewsWithIds.put(R.id.txt_total_spots, 10);
    sViewsWithIds.put(R.id.relativePercentage, 11);
    sViewsWithIds.put(R.id.txtPercentage, 12);
    sViewsWithIds.put(R.id.txtNoWinner, 13);
    sViewsWithIds.put(R.id.txtJoin, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1l;

  public ContestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  // The views are mapped once, before the base constructor runs.
  private ContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional and must follow ContestItemBindingBase's parameter order; several share
    // TextView or ImageView types, so a swap would still compile.
    super(bindingComponent, root, 
            (ProgressBar) bindings[8]
    ,       (ImageView) bindings[3]
    ,       (ImageView) bindings[6]
    ,       (LinearLayout) bindings[1]
    ,       (RelativeLayout) bindings[11]
    ,       (TextView) bindings[2]
    ,       (TextView) bindings[7]
    ,       (TextView) bindings[13]
    ,       (TextView) bindings[12]
    ,       (TextView) bindings[4]
    ,       (TextView) bindings[9]
    ,       (TextView) bindings[10]
    ,       (LinearLayout) bindings[5]
    ,       (TextView) bindings[14]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain tag on the root that mapping relied on, so the view keeps no leftover
    // layout marker.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings, which at this point only
    // resets the flag.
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
      // Any nonzero value counts as pending, including the all-ones starting value seen before the
      // first invalidateAll.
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
    // Cleared under the same lock invalidateAll writes under. An invalidate that lands after this
    // line leaves the flag set again for the next pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
