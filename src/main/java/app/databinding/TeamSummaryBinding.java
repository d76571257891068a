/*
 * Builds typed access to a team summary screen. The static table gives 13 ids slots 1 to 13,
 * mapBindings fills a 14-slot array from the root, and the constructor passes nine views to the
 * base class while keeping slot 0 as the root. The only state is the dirty-flag word, moved by
 * invalidateAll and cleared by executeBindings, as no variables exist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrario.R;

public final class TeamSummaryBinding extends GeneratedTeamSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 4, 5 and 10 are found during mapping but passed to no field below.
        sViewsWithIds.put(R.id.liner_top, 1);
        sViewsWithIds.put(R.id.liner_back, 2);
        sViewsWithIds.put(R.id.txt_team_name, 3);
        sViewsWithIds.put(R.id.txt_edit, 4);
        sViewsWithIds.put(R.id.liner_player, 5);
        sViewsWithIds.put(R.id.tvPlayerLeft, 6);
        sViewsWithIds.put(R.id.txt_teamA, 7);
        sViewsWithIds.put(R.id.tvPlayerCount, 8);
        sViewsWithIds.put(R.id.txt_teamB, 9);
        sViewsWithIds.put(R.id.liner_credit, 10);
        sViewsWithIds.put(R.id.txt_point, 11);
        sViewsWithIds.put(R.id.tvCreditLeft, 12);
        sViewsWithIds.put(R.id.lldashBoard, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public TeamSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 plus the 13 table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TeamSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, not the table: slot 2, then 13, then
        // seven text views in the order 12, 8, 6, 11, 7, 9, 3.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag read during mapping.
        this.rootView.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flags to all ones; this lowers them to 1 and
        // requests a rebind.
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
        // Any id is accepted and ignored, with true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
