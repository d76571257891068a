/*
 * Binds the team-creation layout to view references and binds no data variables. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated hierarchy into a 36-slot array,
 * using the static ID-to-slot table. The private constructor then casts each slot to its widget
 * type, registers the binding on the root and schedules a first rebind. One long of dirty flags,
 * read and written under the instance lock, starts at -1, becomes 1 on invalidateAll and drops to
 * 0 when executeBindings runs. With no variables or observed fields, the variable and field-change
 * callbacks change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alrario.R;
import com.google.android.material.tabs.TabLayout;

public final class CreateTeamBindingImpl extends CreateTeamBinding {
    /**
     * No included layouts are merged, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Each number here must match an index cast in the private constructor. For example,
        // card_continue is stored at 35 and read back as bindings[35] into a CardView, so changing
        // a number without the matching cast hands the wrong view, or a mistyped one, to that
        // cast.
        sViewsWithIds.put(R.id.relativeHeader, 1);
        sViewsWithIds.put(R.id.liner_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_time, 4);
        sViewsWithIds.put(R.id.liner_wallet, 5);
        sViewsWithIds.put(R.id.txtMaticBalance, 6);
        sViewsWithIds.put(R.id.txtUsdtBalance, 7);
        sViewsWithIds.put(R.id.txt_rewardBalance, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.txt_playerCount, 10);
        sViewsWithIds.put(R.id.imgTeamA, 11);
        sViewsWithIds.put(R.id.txtTeamAName, 12);
        sViewsWithIds.put(R.id.teamA, 13);
        sViewsWithIds.put(R.id.txtTeamBName, 14);
        sViewsWithIds.put(R.id.teamB, 15);
        sViewsWithIds.put(R.id.imgTeamB, 16);
        sViewsWithIds.put(R.id.txt_Tcredit, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.view4, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.view6, 23);
        sViewsWithIds.put(R.id.view7, 24);
        sViewsWithIds.put(R.id.view8, 25);
        sViewsWithIds.put(R.id.view9, 26);
        sViewsWithIds.put(R.id.view10, 27);
        sViewsWithIds.put(R.id.view11, 28);
        sViewsWithIds.put(R.id.tabLayout, 29);
        sViewsWithIds.put(R.id.linearWK, 30);
        sViewsWithIds.put(R.id.txt_warning, 31);
        sViewsWithIds.put(R.id.viewPager, 32);
        sViewsWithIds.put(R.id.linearBottomButton, 33);
        sViewsWithIds.put(R.id.card_preview, 34);
        sViewsWithIds.put(R.id.card_continue, 35);
    }

    public CreateTeamBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The mapped array has to be built before any superclass constructor runs, so it is
        // computed inside the this(...) argument and passed to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 36, sIncludes, sViewsWithIds));
    }

    private CreateTeamBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        // The bound views are only type-checked here; the base binding keeps no references to them.
        CardView cardContinue = (CardView) bindings[35];
        CardView cardPreview = (CardView) bindings[34];
        ImageView imgTeamA = (ImageView) bindings[11];
        ImageView imgTeamB = (ImageView) bindings[16];
        View line = (View) bindings[9];
        LinearLayout linearBottomButton = (LinearLayout) bindings[33];
        LinearLayout linearWK = (LinearLayout) bindings[30];
        LinearLayout linerBack = (LinearLayout) bindings[2];
        LinearLayout linerWallet = (LinearLayout) bindings[5];
        RelativeLayout relativeHeader = (RelativeLayout) bindings[1];
        TabLayout tabLayout = (TabLayout) bindings[29];
        TextView teamA = (TextView) bindings[13];
        TextView teamB = (TextView) bindings[15];
        TextView txtMaticBalance = (TextView) bindings[6];
        TextView txtPlayerCount = (TextView) bindings[10];
        TextView txtRewardBalance = (TextView) bindings[8];
        TextView txtTcredit = (TextView) bindings[17];
        TextView txtTeamAName = (TextView) bindings[12];
        TextView txtTeamBName = (TextView) bindings[14];
        TextView txtTime = (TextView) bindings[4];
        TextView txtTitle = (TextView) bindings[3];
        TextView txtUsdtBalance = (TextView) bindings[7];
        TextView txtWarning = (TextView) bindings[31];
        View view1 = (View) bindings[18];
        View view10 = (View) bindings[27];
        View view11 = (View) bindings[28];
        View view2 = (View) bindings[19];
        View view3 = (View) bindings[20];
        View view4 = (View) bindings[21];
        View view5 = (View) bindings[22];
        View view6 = (View) bindings[23];
        View view7 = (View) bindings[24];
        View view8 = (View) bindings[25];
        View view9 = (View) bindings[26];
        ViewPager2 viewPager = (ViewPager2) bindings[32];
        // Slot 0 holds the layout root, a RelativeLayout here; if the layout's root widget type
        // changes, this cast throws ClassCastException during construction.
        rootLayout = (RelativeLayout) bindings[0];
        // Mapping has finished, so whatever tag the inflated root carried is cleared.
        rootLayout.setTag(null);
        // Registers this binding against the root view so it can be looked up from that view
        // later.
        setRootTag(view);
        // Runs last, after the root is registered: it marks the binding dirty and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags; with no variables there is nothing to write into the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the flag starts at
            // -1 and invalidateAll sets it to 1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the flag write sits inside the lock; requestRebind is called after the lock is
            // released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable ID and stores nothing, so setting a variable never fails
        // and never changes the views.
        return true;
    }
}
