/*
 * Binds a RelativeLayout-rooted screen of 35 id'd views. They include a header group, texts and
 * images for two sides (A and B), eleven plain Views in slots 18–28, a TabLayout with a
 * ViewPager2, and two CardViews near the bottom. The public constructor maps the views into a
 * 36-slot array, and the private constructor passes 28 of them as typed fields to the superclass.
 * No variables are bound, so the dirty flag is the only state a rebind touches.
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

public final class TeamPreviewBinding extends MainBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    // Each number is the view's index in the array that mapBindings fills; index 0 is the root.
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
    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags = -1L;
    public TeamPreviewBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The count of 36 equals the root slot plus the 35 ids; it must stay above the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private TeamPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. card_continue (35)
        // precedes card_preview (34), and view1 (18) is followed by view10 and view11 (27, 28) and
        // then by view2 to view9 (19–26).
        super(bindingComponent, root
            , ((androidx.cardview.widget.CardView) bindings[35])
            , ((androidx.cardview.widget.CardView) bindings[34])
            , ((android.widget.ImageView) bindings[11])
            , ((android.widget.ImageView) bindings[16])
            , ((android.widget.LinearLayout) bindings[2])
            , ((android.widget.LinearLayout) bindings[5])
            , ((com.google.android.material.tabs.TabLayout) bindings[29])
            , ((android.widget.TextView) bindings[13])
            , ((android.widget.TextView) bindings[15])
            , ((android.widget.TextView) bindings[10])
            , ((android.widget.TextView) bindings[17])
            , ((android.widget.TextView) bindings[12])
            , ((android.widget.TextView) bindings[14])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[31])
            , ((android.view.View) bindings[18])
            , ((android.view.View) bindings[27])
            , ((android.view.View) bindings[28])
            , ((android.view.View) bindings[19])
            , ((android.view.View) bindings[20])
            , ((android.view.View) bindings[21])
            , ((android.view.View) bindings[22])
            , ((android.view.View) bindings[23])
            , ((android.view.View) bindings[24])
            , ((android.view.View) bindings[25])
            , ((android.view.View) bindings[26])
            , ((androidx.viewpager2.widget.ViewPager2) bindings[32])
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then ties this binding to the root view so
        // it can be retrieved from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the single dirty state; requestRebind then queues executeBindings.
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
        // Accepts any variableId and stores nothing, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass clears the flag without touching any view, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is reported as not requiring a rebind.
        return false;
    }
}
