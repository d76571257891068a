/*
 * Concrete WinningBinding. mapBindings fills a twelve-slot array from a RelativeLayout-rooted
 * tree, the private constructor casts eleven slots into the superclass fields, and slot 0 is kept
 * as the root. Which view reaches which field is set by the static id table and the slot indices
 * together, not by matching names. The only binding state is a dirty flag under the instance lock:
 * invalidateAll raises it and schedules a rebind, and executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrario.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WinningBindingImpl extends WinningBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * Slot 0, cast to RelativeLayout, so the layout's root must be one.
     */
    @NonNull private final RelativeLayout rootLayout;

    public WinningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private WinningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Trace by id: R.id.progressBar is slot 5 and fills progressBarMain as a
        // LinearProgressIndicator, while R.id.progress_bar_main is slot 8 and fills
        // progressBarLoading as a ProgressBar. The four RelativeLayout arguments take slots 1, 2,
        // 3 and 6, in that order.
        super(bindingComponent, root, (ImageView) bindings[11],
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[9],
                (LinearProgressIndicator) bindings[5],
                (ProgressBar) bindings[8],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[6],
                (RecyclerView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    static {
        // The constructor reads every slot from 1 to 11, so each mapped id reaches a field.
        sViewsWithIds.put(R.id.liner_bg, 1);
        sViewsWithIds.put(R.id.relativeHeader, 2);
        sViewsWithIds.put(R.id.relativeRecycle, 3);
        sViewsWithIds.put(R.id.rv_winning, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.relativeWinningOne, 6);
        sViewsWithIds.put(R.id.txtMessageWinning, 7);
        sViewsWithIds.put(R.id.progress_bar_main, 8);
        sViewsWithIds.put(R.id.linerNoData, 9);
        sViewsWithIds.put(R.id.txt_error, 10);
        sViewsWithIds.put(R.id.imgCurrency, 11);
    }
    
    private static Object[] bindings(final DataBindingComponent bindingComponent, final View root) {
        // 12 slots: the root at 0 plus ids 1 through 11.
        return mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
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
            // Reads under the lock that invalidateAll and executeBindings write under, so a check
            // from another thread sees the latest value.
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
            // Accepts any id by returning true and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change marks the binding dirty.
        return false;
    }
}
