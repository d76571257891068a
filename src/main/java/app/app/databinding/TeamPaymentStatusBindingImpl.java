/*
 * Maps a team payment status row into LinearBaseBinding. The inflated LinearLayout is walked into
 * a five-slot array using the static ID table, and the team-name text and three status containers
 * are passed up in the base constructor's parameter order. The root is then registered and the
 * binding marked dirty. The flag is read and written under the instance lock and cleared by
 * executeBindings, which applies no data because no variables exist.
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

public final class TeamPaymentStatusBindingImpl extends LinearBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.txtTeamName, 1);
        sViewsWithIds.put(R.id.linearPaid, 2);
        sViewsWithIds.put(R.id.linearFailed, 3);
        // The four IDs take slots 1 to 4 and the root takes slot 0, hence the size 5 below.
        sViewsWithIds.put(R.id.linearInProgress, 4);
    }

    public TeamPaymentStatusBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private TeamPaymentStatusBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow LinearBaseBinding's parameter order rather than slot order: failed (3),
        // in progress (4), paid (2), then team name (1).
        super(component, view, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[2],
                (TextView) bindings[1]);
        // The root in slot 0 must be a LinearLayout, or this cast throws.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean.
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
        // Any variable ID is accepted and ignored.
        return true;
    }
}
