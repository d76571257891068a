/*
 * Binds the receive-address layout. mapBindings fills a nine-slot array from the ids in the static
 * block, and the private constructor hands four of those views to the superclass. It keeps the
 * root relative layout in its own field. Pending work is tracked by one dirty flag: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it, each under this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class ReceiveAddressBinding extends AbstractImageRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root relative layout from slot 0, held here because it is not among the views passed to
     * the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liner_top, 1);
        sViewsWithIds.put(R.id.liner_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.card_qr, 4);
        sViewsWithIds.put(R.id.img_qrCode, 5);
        sViewsWithIds.put(R.id.txt_address, 6);
        sViewsWithIds.put(R.id.liner_info, 7);
        sViewsWithIds.put(R.id.txt_copyAddress, 8);
    }

    private long mDirtyFlags = -1;

    public ReceiveAddressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest mapped index is 8, plus slot 0 for the root, so mapBindings allocates nine
        // slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReceiveAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: the QR image in
        // slot 5, then slots 2, 6 and 8.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, so the first scheduled rebind sees a fully built
        // binding.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
