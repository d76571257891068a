/*
 * Builds the contests screen binding in two steps. The public constructor has mapBindings walk the
 * view tree into a fifteen-slot array, and the private constructor casts chosen slots into the
 * fields of ContestsBaseBinding. A single dirty flag then tracks pending work: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class ContestsBinding extends ContestsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 holds the root view, so ids start at 1; the highest index is 14, which is why
        // mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeHeader, 1);
        sViewsWithIds.put(R.id.liner_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_time, 4);
        sViewsWithIds.put(R.id.liner_wallet, 5);
        sViewsWithIds.put(R.id.txtMaticBalance, 6);
        sViewsWithIds.put(R.id.txtUsdtBalance, 7);
        sViewsWithIds.put(R.id.txt_rewardBalance, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.txt_select, 10);
        sViewsWithIds.put(R.id.rv_contestsTeam, 11);
        sViewsWithIds.put(R.id.linearBottomButton, 12);
        sViewsWithIds.put(R.id.liner_createTeam, 13);
        sViewsWithIds.put(R.id.liner_Join, 14);
    }

    /**
     * Starts at -1 so the binding counts as dirty even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ContestsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ContestsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found at that id has another type; for
        // example, slot 11 (id rv_contestsTeam) becomes contestsList.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag that mapBindings used to find the root in slot 0; setRootTag then links
        // the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // No values are bound to any view, so executing only resets the flag, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
