/*
 * Binds a wallet screen that has no variables: address and balance texts, a copy icon, and buy,
 * sell, send and receive rows. mapBindings fills an 8-slot array. The constructor hands seven
 * entries to WalletBindingBase, checks the sell row's type locally, then tags the root and
 * schedules a first pass. mDirtyFlags alone tracks pending work, and executeBindings clears it.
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

public final class WalletBinding3 extends WalletBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // Slot indexes 1 to 7; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.txt_wallet_address, 1);
    sViewsWithIds.put(R.id.img_copy, 2);
    sViewsWithIds.put(R.id.txtUsdtBalance, 3);
    sViewsWithIds.put(R.id.linearBuyMatic, 4);
    sViewsWithIds.put(R.id.linearSellMatic, 5);
    sViewsWithIds.put(R.id.liner_send, 6);
    sViewsWithIds.put(R.id.liner_recieve, 7);
  }

  public WalletBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the root plus seven ids, built in the argument list because this(...) must be
    // the first statement.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WalletBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base's parameter order: copy icon (2), buy row (4), root (0),
    // receive row (7), send row (6), balance (3) and address (1).
    super(bindingComponent, root, (ImageView)bindings[2], (LinearLayout)bindings[4], (LinearLayout)bindings[0], (LinearLayout)bindings[7], (LinearLayout)bindings[6], (TextView)bindings[3], (TextView)bindings[1]
        );
    // only checked for its view type
    LinearLayout sellMaticLayout = (LinearLayout) bindings[5];
    // rootLayout is the slot 0 view passed above, so its tag is cleared before setRootTag stores
    // this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 marks all bindings dirty; no other flag bits are used here.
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
    // Returns true for any id without storing the value.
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
      // Only resets the flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
