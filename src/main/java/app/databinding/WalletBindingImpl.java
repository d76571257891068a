/*
 * Connects a layout of four stacked LinearLayouts, a TabLayout and a ViewPager2 to the fields of
 * TabbedPagerBinding. mapBindings fills a 7-slot array from the inflated root: slot 0 is the root,
 * and slots 1 to 6 are the views whose ids the static table lists. The private constructor casts
 * those slots, in the base constructor's order, and keeps the root RelativeLayout for itself. With
 * no variables or expressions, a rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alrario.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_match_new; its views are found by id.
 */
public final class WalletBindingImpl extends TabbedPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the 6 ids take slots 1 to 6.
    sViewsWithIds.put(R.id.linearTop, 1);
    sViewsWithIds.put(R.id.linearMiddle, 2);
    sViewsWithIds.put(R.id.linearBottom, 3);
    sViewsWithIds.put(R.id.linearFooter, 4);
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public WalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root's slot plus the six mapped ids, 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order.
    super(bindingComponent, root,
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[4],
        (TabLayout) bindings[5],
        (ViewPager2) bindings[6]);
    // Slot 0 holds the root; the cast requires that the layout's root be a RelativeLayout.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll runs only after every field has been assigned, and it sets the flag to 1 and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag bit is enough, because the only pending work is to clear it again.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the -1 that the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever requires a rebind.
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
