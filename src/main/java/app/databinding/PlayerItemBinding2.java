/*
 * Binds a RelativeLayout-rooted layout of eight id'd views, five of whose TextViews are passed to
 * the superclass as typed fields. Construction maps the views into a nine-slot array, clears the
 * root tag, attaches this binding to the root and schedules a rebind. Because no layout variables
 * exist, each rebind only resets the dirty flag that hasPendingBindings checks.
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

public final class PlayerItemBinding2 extends SummaryBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.img_player, 1);
    sViewsWithIds.put(R.id.txt_country, 2);
    sViewsWithIds.put(R.id.txt_SortRoll, 3);
    sViewsWithIds.put(R.id.txtPlayerName, 4);
    sViewsWithIds.put(R.id.txt_roll, 5);
    sViewsWithIds.put(R.id.txt_point, 6);
    sViewsWithIds.put(R.id.txt_captainSelby, 7);
    sViewsWithIds.put(R.id.txt_VScaptainSelby, 8);
  }
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs; only zero means up to date.
     */
    private long mDirtyFlags = -1L;
    public PlayerItemBinding2(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlayerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: txt_country in
        // slot 2 comes first, txtPlayerName in slot 4 second and txt_point in slot 6 third.
        super(bindingComponent, root
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.TextView) bindings[5])
            , ((android.widget.TextView) bindings[3])
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit in use.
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
