/*
 * Maps a RelativeLayout-rooted tree of seven ids into an eight-slot array and hands three of its
 * LinearLayouts to ReferralBinding2. The other mapped views get no field. The only binding state
 * is a dirty flag under the instance lock: invalidateAll raises it and executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class ReferralBindingImpl extends ReferralBinding2 {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0, cast to RelativeLayout. A root of any other class would throw
     * ClassCastException in the constructor.
     */
    @NonNull private final RelativeLayout rootLayout;

    public ReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Trace: R.id.liner_back is slot 3 and becomes linerBack, liner_ReferredFriends is slot 6
        // and becomes linerReferredFriends, and liner_rewards is slot 5 and becomes linerRewards.
        super(bindingComponent, root, (LinearLayout) bindings[3],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    static {
        // Slots 1, 2, 4 and 7 are mapped but not passed to any field.
        sViewsWithIds.put(R.id.liner_main, 1);
        sViewsWithIds.put(R.id.relativeHeader, 2);
        sViewsWithIds.put(R.id.liner_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.liner_rewards, 5);
        sViewsWithIds.put(R.id.liner_ReferredFriends, 6);
        sViewsWithIds.put(R.id.frame_reward, 7);
    }
    
    private static Object[] bindings(final DataBindingComponent bindingComponent, final View root) {
        // Eight is the root slot plus the highest id slot, 7.
        return mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is answered true, and the value is dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: no observable field was registered, so none can ask for a rebind.
        return false;
    }
}
