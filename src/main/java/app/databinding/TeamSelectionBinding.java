/*
 * Binds a team-selection screen made of a header, player and credit counters, and four grouped
 * sections of rows. The constructor maps 54 slots, passes nine header and counter views to
 * TeamSelectionLayoutBase, and keeps the RelativeLayout root. Binding state is a single dirty flag
 * under this object's lock: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view, since no variable or observable field feeds the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class TeamSelectionBinding extends TeamSelectionLayoutBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 53 in the order listed. Slot 0 is kept for the root view, which is
        // why mapBindings below is sized 54.
        sViewsWithIds = new android.util.SparseIntArray();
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
        // Each of the four wicket-keeper rows takes five consecutive slots: a row container
        // followed by four child ids. For example, linearWK2 is slot 20 and txt_WK_point2 is slot
        // 24.
        sViewsWithIds.put(R.id.linearWicketKeepers, 14);
        sViewsWithIds.put(R.id.linearWK1, 15);
        sViewsWithIds.put(R.id.img_WK_captain1, 16);
        sViewsWithIds.put(R.id.imgWK1, 17);
        sViewsWithIds.put(R.id.txt_WK1, 18);
        sViewsWithIds.put(R.id.txt_WK_point1, 19);
        sViewsWithIds.put(R.id.linearWK2, 20);
        sViewsWithIds.put(R.id.img_WK_captain2, 21);
        sViewsWithIds.put(R.id.imgWK2, 22);
        sViewsWithIds.put(R.id.txt_WK2, 23);
        sViewsWithIds.put(R.id.txt_WK_point2, 24);
        sViewsWithIds.put(R.id.linearWK3, 25);
        sViewsWithIds.put(R.id.img_WK_captain3, 26);
        sViewsWithIds.put(R.id.imgWK3, 27);
        sViewsWithIds.put(R.id.txt_WK3, 28);
        sViewsWithIds.put(R.id.txt_WK_point3, 29);
        sViewsWithIds.put(R.id.linearWK4, 30);
        sViewsWithIds.put(R.id.img_WK_captain4, 31);
        sViewsWithIds.put(R.id.imgWK4, 32);
        sViewsWithIds.put(R.id.txt_WK4, 33);
        sViewsWithIds.put(R.id.txt_WK_point4, 34);
        sViewsWithIds.put(R.id.linearBatters, 35);
        // Only the first batter row maps its children, in slots 37 to 40. linearBat2 onward, and
        // every all-rounder and bowler row, map just the container.
        sViewsWithIds.put(R.id.linearBat1, 36);
        sViewsWithIds.put(R.id.img_CaptainBat1, 37);
        sViewsWithIds.put(R.id.imgBat1, 38);
        sViewsWithIds.put(R.id.txt_Bat1, 39);
        sViewsWithIds.put(R.id.txtBat_point1, 40);
        sViewsWithIds.put(R.id.linearBat2, 41);
        sViewsWithIds.put(R.id.linearBat3, 42);
        sViewsWithIds.put(R.id.linearBat4, 43);
        sViewsWithIds.put(R.id.linearAllRounders, 44);
        sViewsWithIds.put(R.id.linearAllR1, 45);
        sViewsWithIds.put(R.id.linearAllR2, 46);
        sViewsWithIds.put(R.id.linearAllR3, 47);
        sViewsWithIds.put(R.id.linearAllR4, 48);
        sViewsWithIds.put(R.id.linearBowlers, 49);
        sViewsWithIds.put(R.id.linearBow1, 50);
        sViewsWithIds.put(R.id.linearBow2, 51);
        sViewsWithIds.put(R.id.linearBow3, 52);
        sViewsWithIds.put(R.id.linearBow4, 53);
    }
    

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TeamSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the highest slot plus one, which is the length of the array mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base class.
    private TeamSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine arguments are picked by slot rather than in id-table order, and they must
        // follow TeamSelectionLayoutBase's constructor order. For example, the first is slot 2
        // (liner_back) and the last is slot 3 (txt_team_name). Each cast fails with
        // ClassCastException if the layout holds a different view type there.
        super(bindingComponent, root
        ,(android.widget.LinearLayout) bindings[2],(android.widget.LinearLayout) bindings[13],(android.widget.TextView) bindings[12],(android.widget.TextView) bindings[8],(android.widget.TextView) bindings[6],(android.widget.TextView) bindings[11],(android.widget.TextView) bindings[7],(android.widget.TextView) bindings[9],(android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then attaches this binding to that root.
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
            if (mDirtyFlags != 0L) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
