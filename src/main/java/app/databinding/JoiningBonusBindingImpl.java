/*
 * Builds a TextPairBinding from an inflated tree. mapBindings fills a three-slot array, the
 * constructor hands slots 2 and 1 to the superclass, and slot 0 is kept as this class's root.
 * Rebinding only raises and lowers a dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class JoiningBonusBindingImpl extends TextPairBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * Slot 0 of the mapped array, kept here because the superclass has no field for the root.
     */
    @NonNull private final LinearLayout rootLayout;

    public JoiningBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private JoiningBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // The superclass takes the discount text first, so slot 2 (txtDiscountMsg) comes before
        // slot 1 (txtJoiningBonus). Both are TextViews, so swapping them would still compile and
        // bind the wrong views.
        super(bindingComponent, root, (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds.put(R.id.txtJoiningBonus, 1);
        sViewsWithIds.put(R.id.txtDiscountMsg, 2);
    }
    
    private static Object[] bindings(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: the root at 0, then the two ids.
        return mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings, which sets the flag back to 0.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
