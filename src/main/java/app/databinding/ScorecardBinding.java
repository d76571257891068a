/*
 * Binds a RelativeLayout-rooted layout of 37 id'd views that form two same-shaped groups, slots
 * 3–18 and 19–34, plus shared refresh, progress, empty and error views. Each group has a
 * container, texts, an arrow image and two RecyclerViews. Construction collects the views into a
 * 38-slot array and passes 34 of them to the superclass as typed fields. A rebind computes
 * nothing: invalidateAll marks the binding dirty and executeBindings only clears the flag.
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

public final class ScorecardBinding extends ScorecardBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    // Slots 3–18 and 19–34 list their ids in the same order, so each second-group id sits 16 above
    // its first-group twin; for example, txt_scoreA is at 6 and txt_scoreB is at 22.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.ivNested, 2);
    sViewsWithIds.put(R.id.relativeFirstTeam, 3);
    sViewsWithIds.put(R.id.txt_TeamA, 4);
    sViewsWithIds.put(R.id.txt_oversA, 5);
    sViewsWithIds.put(R.id.txt_scoreA, 6);
    sViewsWithIds.put(R.id.img_firstArrow, 7);
    sViewsWithIds.put(R.id.linearFirstTeamScore, 8);
    sViewsWithIds.put(R.id.rvFirstTeamScore, 9);
    sViewsWithIds.put(R.id.txt_extraA, 10);
    sViewsWithIds.put(R.id.txtExtraTotalA, 11);
    sViewsWithIds.put(R.id.txt_WicketA, 12);
    sViewsWithIds.put(R.id.txt_RunA, 13);
    sViewsWithIds.put(R.id.liner_notBatA, 14);
    sViewsWithIds.put(R.id.txt_notBatA, 15);
    sViewsWithIds.put(R.id.linearFirstBowler, 16);
    sViewsWithIds.put(R.id.rvFirstTeamBowler, 17);
    sViewsWithIds.put(R.id.viewFirstTeamScore, 18);
    sViewsWithIds.put(R.id.relativeSecondTeam, 19);
    sViewsWithIds.put(R.id.txt_TeamB, 20);
    sViewsWithIds.put(R.id.txt_oversB, 21);
    sViewsWithIds.put(R.id.txt_scoreB, 22);
    sViewsWithIds.put(R.id.img_secondArrow, 23);
    sViewsWithIds.put(R.id.linearSecondTeamScore, 24);
    sViewsWithIds.put(R.id.rvSecondTeamScore, 25);
    sViewsWithIds.put(R.id.txt_extraB, 26);
    sViewsWithIds.put(R.id.txtExtraTotalB, 27);
    sViewsWithIds.put(R.id.txt_WicketB, 28);
    sViewsWithIds.put(R.id.txt_RunB, 29);
    sViewsWithIds.put(R.id.liner_notBatB, 30);
    sViewsWithIds.put(R.id.txt_notBatB, 31);
    sViewsWithIds.put(R.id.linearSecondBowler, 32);
    sViewsWithIds.put(R.id.rvSecondTeamBowler, 33);
    sViewsWithIds.put(R.id.viewSecondTeamScore, 34);
    sViewsWithIds.put(R.id.progress_bar, 35);
    sViewsWithIds.put(R.id.linerNoData, 36);
    sViewsWithIds.put(R.id.txt_error, 37);
  }
    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags = -1L;
    public ScorecardBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The 38 slots cover the root at 0 plus ids up to 37; this count must stay above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ScorecardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, grouped by view type rather than by
        // slot. The arrow ImageViews (7, 23) lead, the TextViews alternate A then B, such as
        // txt_oversA (5) then txt_oversB (21), and the two plain Views (18, 34) close the list.
        super(bindingComponent, root
            , ((android.widget.ImageView) bindings[7])
            , ((android.widget.ImageView) bindings[23])
            , ((android.widget.LinearLayout) bindings[8])
            , ((android.widget.LinearLayout) bindings[24])
            , ((android.widget.LinearLayout) bindings[36])
            , ((android.widget.LinearLayout) bindings[14])
            , ((android.widget.LinearLayout) bindings[30])
            , ((android.widget.ProgressBar) bindings[35])
            , ((android.widget.RelativeLayout) bindings[3])
            , ((android.widget.RelativeLayout) bindings[19])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[17])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[9])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[33])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[25])
            , ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1])
            , ((android.widget.TextView) bindings[37])
            , ((android.widget.TextView) bindings[10])
            , ((android.widget.TextView) bindings[26])
            , ((android.widget.TextView) bindings[11])
            , ((android.widget.TextView) bindings[27])
            , ((android.widget.TextView) bindings[15])
            , ((android.widget.TextView) bindings[31])
            , ((android.widget.TextView) bindings[5])
            , ((android.widget.TextView) bindings[21])
            , ((android.widget.TextView) bindings[13])
            , ((android.widget.TextView) bindings[29])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.TextView) bindings[22])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[20])
            , ((android.widget.TextView) bindings[12])
            , ((android.widget.TextView) bindings[28])
            , ((android.view.View) bindings[18])
            , ((android.view.View) bindings[34])
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding only,
        // so a lookup from the view finds it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only the flag, and requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value covers both the initial -1 and the 1 set by invalidateAll.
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
        // Clearing the flag is all a pass does, because no view values are computed from
        // variables; afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
