/*
 * Fills HomeBinding's view fields from the inflated home layout. The public constructor maps the
 * hierarchy into a 13-slot array with the static ID table. The private constructor casts those
 * slots into the base constructor's parameters, then registers the binding on the root and
 * schedules a first rebind. The dirty flag, guarded by the instance lock, goes from -1 to 1 on
 * invalidateAll and to 0 when executeBindings runs; no variables are bound, so that pass only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrario.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class HomeBindingImpl extends HomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.liner_wallet, 1);
        sViewsWithIds.put(R.id.txtMaticBalance, 2);
        sViewsWithIds.put(R.id.txtUsdtBalance, 3);
        sViewsWithIds.put(R.id.txt_rewardBalance, 4);
        sViewsWithIds.put(R.id.imgTelegram, 5);
        sViewsWithIds.put(R.id.idNestedSV, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.dots_indicator, 8);
        sViewsWithIds.put(R.id.linearCricket, 9);
        sViewsWithIds.put(R.id.linearFootball, 10);
        sViewsWithIds.put(R.id.rvUpcomingMatches, 11);
        sViewsWithIds.put(R.id.idPBLoading, 12);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow HomeBinding's parameter order, not slot order: slot 8 (dots_indicator)
        // comes first and slot 7 (viewPager) last, and slots 4 and 3 are read in that order so the
        // reward balance lands before the USDT balance, as the parameters expect.
        super(component, view, (DotsIndicator) bindings[8], (NestedScrollView) bindings[6],
                (ProgressBar) bindings[12], (ImageView) bindings[5], (LinearLayout) bindings[9],
                (LinearLayout) bindings[10], (LinearLayout) bindings[1], (RecyclerView) bindings[11],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ViewPager) bindings[7]);
        // Slot 0 is the root, a LinearLayout in this layout; any other root type makes this cast
        // throw.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so this pass does nothing but mark the binding clean.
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
            // Setting the flag to 1 makes hasPendingBindings true until the scheduled rebind
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable ID is accepted and ignored.
        return true;
    }
}
