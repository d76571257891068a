/*
 * Binding for the main screen layout. mapBindings walks the inflated tree into a 19-slot array,
 * with the root at slot 0 and 18 views with ids in slots 1 to 18. The private constructor casts
 * sixteen of those slots onto the base fields. Slots 1, 2 and 18 (frameMain, linearBottomMenu,
 * frame_full) are found but kept in no field. A dirty flag, guarded by this object's lock, is
 * raised by invalidateAll and cleared by executeBindings, which has no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class MainBinding extends MainBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number must match the cast in the private constructor. For example, img_home is
    // slot 4, and the constructor passes bindings[4] as homeIcon.
    sViewsWithIds.put(R.id.frameMain, 1);
    sViewsWithIds.put(R.id.linearBottomMenu, 2);
    sViewsWithIds.put(R.id.liner_home, 3);
    sViewsWithIds.put(R.id.img_home, 4);
    sViewsWithIds.put(R.id.txt_home, 5);
    sViewsWithIds.put(R.id.liner_match, 6);
    sViewsWithIds.put(R.id.img_match, 7);
    sViewsWithIds.put(R.id.txt_match, 8);
    sViewsWithIds.put(R.id.liner_wallet, 9);
    sViewsWithIds.put(R.id.img_wallet, 10);
    sViewsWithIds.put(R.id.txt_wallet, 11);
    sViewsWithIds.put(R.id.liner_reward, 12);
    sViewsWithIds.put(R.id.img_reward, 13);
    sViewsWithIds.put(R.id.txt_reward, 14);
    sViewsWithIds.put(R.id.liner_profile, 15);
    sViewsWithIds.put(R.id.img_profile, 16);
    sViewsWithIds.put(R.id.txt_profile, 17);
    sViewsWithIds.put(R.id.frame_full, 18);
  }

  // variables
  private long mDirtyFlags = -1L;

  public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is one more than the highest slot number (18), because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private MainBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, icon slots 4, 7,
    // 16, 13 and 10 map in turn to home, match, profile, reward and wallet.
    super(bindingComponent, root, (RelativeLayout) bindings[0], (ImageView) bindings[4],
        (ImageView) bindings[7], (ImageView) bindings[16], (ImageView) bindings[13],
        (ImageView) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[6],
        (LinearLayout) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[9],
        (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[17],
        (TextView) bindings[14], (TextView) bindings[11]);
    // rootLayout is the inherited field that super has just assigned. Clearing its tag removes the
    // mapping marker before setRootTag links this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set to 1 so that hasPendingBindings reports true until the scheduled rebind clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the lock that the writers also hold.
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
    // No observables are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no variables or expressions, resetting the flag is all a rebind does.
        mDirtyFlags = 0;
    }
  }
}
