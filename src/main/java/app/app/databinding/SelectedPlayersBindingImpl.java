/*
 * Binds the selected-players screen to ContestBaseBinding and binds no data variables. mapBindings
 * fills a 14-slot array from the static ID table. The private constructor passes seven of those
 * slots, the root at slot 0 among them, to the base constructor, then casts the other seven, tags
 * the root and schedules a first rebind. One dirty-flag long, guarded by the instance lock, starts
 * at -1, becomes 1 on invalidateAll and goes to 0 when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrario.R;

/**
 * This class declares no root field. The relativeRoot used below belongs to the base and is set by
 * the super call from slot 0.
 */
public final class SelectedPlayersBindingImpl extends ContestBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 start keeps hasPendingBindings true until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.relativeHeader, 1);
        sViewsWithIds.put(R.id.liner_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_time, 4);
        sViewsWithIds.put(R.id.liner_wallet, 5);
        sViewsWithIds.put(R.id.txtMaticBalance, 6);
        sViewsWithIds.put(R.id.txtUsdtBalance, 7);
        sViewsWithIds.put(R.id.txt_rewardBalance, 8);
        sViewsWithIds.put(R.id.rv_player, 9);
        sViewsWithIds.put(R.id.linearBottomButton, 10);
        sViewsWithIds.put(R.id.card_preview, 11);
        sViewsWithIds.put(R.id.card_continue, 12);
        // Slots 1 to 13 plus the root at 0 give the array size 14. The same ID can sit at
        // different slots in different bindings, for example card_continue at 12 here and 35 in
        // CreateTeamBindingImpl, so slot numbers cannot be copied from one table to another.
        sViewsWithIds.put(R.id.txt_continue, 13);
    }

    public SelectedPlayersBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private SelectedPlayersBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow ContestBaseBinding's parameter order: continue card (12), preview
        // card (11), back container (2), root (0), player list (9), then time (4) and title (3).
        super(component, view, (CardView) bindings[12], (CardView) bindings[11], (LinearLayout) bindings[2],
                (RelativeLayout) bindings[0], (RecyclerView) bindings[9], (TextView) bindings[4],
                (TextView) bindings[3]);
        // These bound views are only type-checked here; the base binding keeps no references to them.
        LinearLayout linearBottomButton = (LinearLayout) bindings[10];
        LinearLayout linerWallet = (LinearLayout) bindings[5];
        RelativeLayout relativeHeader = (RelativeLayout) bindings[1];
        TextView txtContinue = (TextView) bindings[13];
        TextView txtMaticBalance = (TextView) bindings[6];
        TextView txtRewardBalance = (TextView) bindings[8];
        TextView txtUsdtBalance = (TextView) bindings[7];
        // relativeRoot is read only after super has assigned it from slot 0.
        relativeRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag; there is nothing else to apply.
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
            // Only the flag write is locked; the rebind is requested after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variable ID without storing it.
        return true;
    }
}
