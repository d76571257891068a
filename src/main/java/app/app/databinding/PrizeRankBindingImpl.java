/*
 * Resolves the prize-row views from an inflated LinearLayout into PrizeRankBinding. The hierarchy
 * is mapped into a four-slot array through the static ID table, and the rank, image and price
 * views are passed up in the base class's parameter order. The binding is then registered on the
 * root and marked dirty; the dirty flag is read and written only under the instance lock and
 * cleared by executeBindings.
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

public final class PrizeRankBindingImpl extends PrizeRankBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.txt_rank, 1);
        sViewsWithIds.put(R.id.imgCurrency, 2);
        // The three IDs take slots 1 to 3 and the root takes slot 0, hence the size 4 below.
        sViewsWithIds.put(R.id.txt_price, 3);
    }

    public PrizeRankBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private PrizeRankBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slots hold rank at 1, currency image at 2 and price at 3, but the base constructor
        // wants image, price, rank, so the casts read slots 2, 3 and 1.
        super(component, view, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Slot 0 must be a LinearLayout, matching the layout root.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no views are written.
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
        // Accepts any variable ID and keeps no value.
        return true;
    }
}
