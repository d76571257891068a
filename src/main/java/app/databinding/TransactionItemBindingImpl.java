/*
 * Concrete TransactionItemBinding2. mapBindings fills six slots from a LinearLayout-rooted tree,
 * four of them go to the superclass, and slot 0 is kept as the root. invalidateAll marks the
 * binding dirty and schedules a rebind, and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class TransactionItemBindingImpl extends TransactionItemBinding2 {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * Holds slot 0, the LinearLayout root, because the superclass has no field for it.
     */
    @NonNull private final LinearLayout rootLayout;

    public TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Trace: lineView is slot 5, txt_amount slot 3, txt_details slot 4 and txt_userName slot
        // 2. The View cast on slot 5 accepts any view class.
        super(bindingComponent, root, (View) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    static {
        // img_user gets slot 1 so mapBindings finds it, but no field keeps it.
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.txt_userName, 2);
        sViewsWithIds.put(R.id.txt_amount, 3);
        sViewsWithIds.put(R.id.txt_details, 4);
        sViewsWithIds.put(R.id.lineView, 5);
    }
    
    private static Object[] bindings(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: the root plus five ids.
        return mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a check from another thread sees the
            // latest value.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
