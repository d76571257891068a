/*
 * Concrete binding behind the ContestsBinding2 fields. The public constructor walks the view tree
 * once through mapBindings, the static id table picks the array slot for each view, and the
 * private constructor casts those slots into the superclass fields. One dirty flag, guarded by the
 * instance lock, records whether a rebind is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrario.R;

public final class ContestsBindingImpl extends ContestsBinding2 {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The constructor reads the same numbers,
     * so an id that changes slot sends the wrong view to a field.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts non-zero, so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ContestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        // Java needs the super call first, so the array is built here and handed to the private
        // constructor rather than computed inside it.
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ContestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Example: R.id.progressBar is slot 3, so bindings[3] becomes progressBar. Slot 0 is the
        // root, which becomes container.
        super(bindingComponent, root, (ProgressBar) bindings[3],
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1],
                (TextView) bindings[4]);
        this.container.setTag(null);
        // Links the root view back to this binding after its tag was cleared above.
        this.setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_contests, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.txt_error, 4);
    }
    
    private static Object[] bindings(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root plus four mapped ids.
        return mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change marks this binding dirty.
        return false;
    }
}
