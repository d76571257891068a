/*
 * Binds a layout whose only ID'd view is a RecyclerView under a RelativeLayout root. The two views
 * are mapped into a two-slot array, and slot 1 is handed to RecyclerBaseBinding. Dirty tracking is
 * the same as in the other bindings: -1 at construction, 1 after invalidateAll and 0 once
 * executeBindings runs, with every access under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrario.R;

public final class PlayerListBindingImpl extends RecyclerBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // rv_player takes slot 1 and the root takes slot 0, so the size passed to mapBindings is
        // 2.
        sViewsWithIds.put(R.id.rv_player, 1);
    }

    public PlayerListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private PlayerListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The RecyclerView is the only view handed to the base constructor.
        super(component, view, (RecyclerView) bindings[1]);
        // If the layout root is not a RelativeLayout, this cast fails during construction.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag; there is no variable data to apply.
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
            // Marks the binding dirty, then schedules a rebind once the lock is released.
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
        // Every variable ID is accepted and ignored.
        return true;
    }
}
