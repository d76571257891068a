/*
 * Concrete binding for a layout with a RelativeLayout root and three id'd views. The public
 * constructor has mapBindings fill a four-slot array with the root at slot 0. The private
 * constructor passes no views up, since the base takes none, and keeps only the root. mDirtyFlags,
 * under this object's lock, records a pending rebind: invalidateAll sets one bit and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class PlayerCardBinding extends PlayerCardBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.liner_card, 2);
    // Three ids plus the root at slot 0 give the size 4 below. None of these slots is stored in a
    // field, because the constructor reads only slot 0.
    sViewsWithIds.put(R.id.img_player, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1l;

  public PlayerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // The views are mapped once, before the base constructor runs.
  private PlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes no views, so only the root from slot 0 is kept.
    super(bindingComponent, root);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
