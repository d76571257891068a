/*
 * Concrete binding for a wallet layout whose root is itself one of the base class's fields.
 * mapBindings fills an eight-slot array, and the private constructor passes all eight slots up by
 * position, root included, so no separate root field exists here. mDirtyFlags, guarded by this
 * object's lock, holds the pending-rebind state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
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

public final class WalletBinding extends WalletBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Slots 1 to 7 plus the root at 0 give the 8 passed to mapBindings.
    sViewsWithIds.put(R.id.txt_wallet_address, 1);
    sViewsWithIds.put(R.id.img_copy, 2);
    sViewsWithIds.put(R.id.txtMaticBalance, 3);
    sViewsWithIds.put(R.id.linearBuyMatic, 4);
    sViewsWithIds.put(R.id.linearSellMatic, 5);
    sViewsWithIds.put(R.id.liner_send, 6);
    sViewsWithIds.put(R.id.liner_recieve, 7);
  }

  // Raw Binding Flags
  private long mDirtyFlags = -1l;

  public WalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // The views are mapped once, before the base constructor runs.
  private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to linearLayoutWallet, the third parameter. The rest map as img_copy 2,
    // linearBuyMatic 4, linearSellMatic 5, liner_recieve 7, liner_send 6, txtMaticBalance 3 and
    // txt_wallet_address 1.
    super(bindingComponent, root, 
            (ImageView) bindings[2]
    ,       (LinearLayout) bindings[4]
    ,       (LinearLayout) bindings[0]
    ,       (LinearLayout) bindings[5]
    ,       (LinearLayout) bindings[7]
    ,       (LinearLayout) bindings[6]
    ,       (TextView) bindings[3]
    ,       (TextView) bindings[1]
    );
    // The root is reached through the base field because it was passed up rather than kept here.
    // Clearing its tag removes the marker used during mapping.
    this.linearLayoutWallet.setTag(null);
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
