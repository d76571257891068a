/*
 * Fills WithdrawBinding's fields from the inflated withdraw layout. mapBindings builds a nine-slot
 * array from the static ID table, and six slots are cast into the base constructor while the top
 * container and title are cast separately. The binding is then registered on the RelativeLayout
 * root and a first rebind is scheduled. The dirty flag is read and written under the instance
 * lock: -1 at construction, 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class WithdrawBindingImpl extends WithdrawBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.liner_top, 1);
        sViewsWithIds.put(R.id.liner_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txtNetwork, 4);
        sViewsWithIds.put(R.id.edtWalletAddress, 5);
        sViewsWithIds.put(R.id.txtAmount, 6);
        sViewsWithIds.put(R.id.edtAmount, 7);
        // The eight IDs take slots 1 to 8 and the root takes slot 0, hence the size 9 below.
        sViewsWithIds.put(R.id.txt_confirm, 8);
    }

    public WithdrawBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private WithdrawBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The casts map slots to parameters: edtAmount 7, edtWalletAddress 5, liner_back 2,
        // txtAmount 6, txt_confirm 8, txtNetwork 4. Slot 6 is a TextView and slot 7 the EditText,
        // so swapping these two would throw ClassCastException.
        super(component, view, (EditText) bindings[7], (EditText) bindings[5], (LinearLayout) bindings[2],
                (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4]);
        // These bound views are only type-checked here; the base binding keeps no references to them.
        LinearLayout linerTop = (LinearLayout) bindings[1];
        TextView txtTitle = (TextView) bindings[3];
        // Slot 0 holds the RelativeLayout root.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags; no variable values are pushed to the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before the rebind is requested outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable ID and ignores the value.
        return true;
    }
}
