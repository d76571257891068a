/*
 * Binds the transfer screen layout. mapBindings walks the view tree into a seventeen-slot array
 * from the sixteen ids below plus the root. The private constructor casts fifteen of those slots
 * into the superclass's parameters, including the root relative layout in slot 0. After that, one
 * dirty flag, set by invalidateAll and cleared by executeBindings under this object's lock, is the
 * only state the binding keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class TransferBinding extends AbstractPlayerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 16 plus slot 0 for the root give the 17 slots requested from mapBindings.
        sViewsWithIds.put(R.id.liner_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.linearTransferToken, 3);
        sViewsWithIds.put(R.id.txtTransferMatic, 4);
        sViewsWithIds.put(R.id.txt_wallet_address, 5);
        sViewsWithIds.put(R.id.img_copy, 6);
        sViewsWithIds.put(R.id.txt_balance, 7);
        sViewsWithIds.put(R.id.linearBuyMatic, 8);
        sViewsWithIds.put(R.id.linearSellMatic, 9);
        sViewsWithIds.put(R.id.liner_send, 10);
        sViewsWithIds.put(R.id.liner_recieve, 11);
        sViewsWithIds.put(R.id.txt_reward, 12);
        sViewsWithIds.put(R.id.txtDiscountMsg, 13);
        sViewsWithIds.put(R.id.txt_viewAll, 14);
        sViewsWithIds.put(R.id.rv_history, 15);
        sViewsWithIds.put(R.id.frame_inner, 16);
    }

    /**
     * Begins at -1, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1;

    public TransferBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private TransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, slot 6
        // (img_copy) comes first and slot 0, the root relative layout, comes eighth.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
        );
        // relativeRoot holds slot 0, the root view, so this clears the tag mapBindings used to
        // find it before the binding attaches itself with setRootTag.
        this.relativeRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // With nothing bound, resetting the flag to zero is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
