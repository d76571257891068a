/*
 * Binds a layout whose root is a RelativeLayout. The public constructor collects the id'd views
 * into an array through mapBindings, and the private constructor casts selected slots and hands
 * them to the superclass as typed views. No layout variables or expressions exist, so the rebind
 * cycle only tracks a dirty flag: invalidateAll raises it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class LeaderboardBinding extends ContestListBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, so the
    // indices start at 1.
    sViewsWithIds.put(R.id.liner_bg, 1);
    sViewsWithIds.put(R.id.linearHeader, 2);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.rv_leaderBoard, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.progress_bar_main, 6);
    sViewsWithIds.put(R.id.linerNoData, 7);
    sViewsWithIds.put(R.id.txt_error, 8);
  }
    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags = -1L;
    public LeaderboardBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The count 9 must stay above the highest slot index, 8, because mapBindings fills an
        // array of exactly that length; for example, rv_leaderBoard lands in bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((android.widget.RelativeLayout) bindings[1])
            , ((android.widget.LinearLayout) bindings[7])
            , ((com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5])
            , ((android.widget.ProgressBar) bindings[6])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[4])
            , ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3])
            , ((android.widget.TextView) bindings[8])
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so it can be found again from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
