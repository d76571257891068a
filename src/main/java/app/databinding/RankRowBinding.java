/*
 * Wraps a ranking row layout in a typed object. Slots 1 to 5 come from the static id table,
 * mapBindings fills them plus the root at slot 0, and the constructor passes five views to the
 * base class. No data is bound; the dirty-flag word only moves from all ones to 1 at construction
 * and to 0 when bindings execute.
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

public final class RankRowBinding extends AbstractRankRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liner_main, 1);
        sViewsWithIds.put(R.id.liner_bg, 2);
        sViewsWithIds.put(R.id.txtTname, 3);
        sViewsWithIds.put(R.id.txtPoint, 4);
        sViewsWithIds.put(R.id.txtRank, 5);
    }

    @NonNull
    private final LinearLayout rootView;

    public RankRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RankRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are ordered linerBg, linerMain, txtPoint, txtRank, txtTname, so slots go
        // 2, 1, 4, 5, 3 rather than in table order.
        super(bindingComponent, root
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootView = (LinearLayout) bindings[0];
        // The root's tag was used to find it during mapping; clearing it leaves the tag free for
        // the app.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran after the last executeBindings; the check locks on
            // the same object as the writers, so the read matches them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
