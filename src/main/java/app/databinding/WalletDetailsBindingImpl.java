/*
 * Concrete WalletBaseBinding3 that maps a 27-slot view array and passes twenty of those views to
 * the superclass in one long constructor call. Among them is the root from slot 0, passed as a
 * RelativeLayout. The static table assigns slots 1 through 26. Slots 2, 5, 10, 13, 18, 21 and 26
 * are mapped but not passed on. Rebinding is a dirty flag under the instance lock: invalidateAll
 * raises it and executeBindings clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrario.R;

public final class WalletDetailsBindingImpl extends WalletBaseBinding3 {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices read in the constructor. The length given to
     * mapBindings must stay one above the highest slot.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public WalletDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private WalletDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Eight LinearLayouts follow the two ImageViews, and eight TextViews follow the
        // RecyclerView, so inside those runs only position picks the field. For example,
        // linearBuyMatic is slot 9 and fills the third argument, linearTransferToken is slot 3 and
        // fills the fifth, and liner_back is slot 1 and fills the sixth. A view whose class
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[7],
                (ImageView) bindings[15],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[19],
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[25],
                (TextView) bindings[23],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[22],
                (TextView) bindings[4],
                (TextView) bindings[16],
                (TextView) bindings[14],
                (TextView) bindings[24]);
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        this.setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds.put(R.id.liner_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.linearTransferToken, 3);
        sViewsWithIds.put(R.id.txtTransferMatic, 4);
        sViewsWithIds.put(R.id.linearMatic, 5);
        sViewsWithIds.put(R.id.txtMaticWalletAddress, 6);
        sViewsWithIds.put(R.id.imgCopyMatic, 7);
        sViewsWithIds.put(R.id.txtMaticBalance, 8);
        sViewsWithIds.put(R.id.linearBuyMatic, 9);
        sViewsWithIds.put(R.id.linearSellMatic, 10);
        sViewsWithIds.put(R.id.linerSendMatic, 11);
        sViewsWithIds.put(R.id.linerReceiveMatic, 12);
        sViewsWithIds.put(R.id.linearUsdt, 13);
        sViewsWithIds.put(R.id.txtUsdtWalletAddress, 14);
        sViewsWithIds.put(R.id.imgCopyUsdt, 15);
        sViewsWithIds.put(R.id.txtUsdtBalance, 16);
        sViewsWithIds.put(R.id.linearBuyUSDT, 17);
        sViewsWithIds.put(R.id.linearSellUSDT, 18);
        sViewsWithIds.put(R.id.linerSendUSDT, 19);
        sViewsWithIds.put(R.id.linerReceiveUSDT, 20);
        sViewsWithIds.put(R.id.linearJoiningBonus, 21);
        sViewsWithIds.put(R.id.txtRewardBalance, 22);
        sViewsWithIds.put(R.id.txtDiscountMsg, 23);
        sViewsWithIds.put(R.id.txt_viewAll, 24);
        sViewsWithIds.put(R.id.rv_history, 25);
        sViewsWithIds.put(R.id.frame_inner, 26);
    }
    
    private static Object[] bindings(final DataBindingComponent bindingComponent, final View root) {
        // 27 slots: the root plus ids 1 through 26.
        return mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 is enough because a single flag covers the whole binding.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and the value is not stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change marks this binding dirty.
        return false;
    }
}
