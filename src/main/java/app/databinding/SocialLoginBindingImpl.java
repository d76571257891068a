/*
 * Concrete ContestItemBinding built from a ten-slot map of a RelativeLayout-rooted tree. Nine ids
 * get slots, six of those views go to the superclass constructor, and the root is kept locally.
 * The pending-rebind state is one flag guarded by the instance lock: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class SocialLoginBindingImpl extends ContestItemBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull private final RelativeLayout rootLayout;

    public SocialLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private SocialLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Arguments by id: card_discord (9), card_facebook (7), card_google (6), card_twitter (8),
        // checkboxPrivacyPolicy (4), txtPrivacyPolicy (5). Each cast must match the view's class
        // in the layout (card_google must be a CardView), or construction throws
        // ClassCastException. The first two are both RelativeLayouts, so swapping them still
        // compiles.
        super(bindingComponent, root, (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[7],
                (CardView) bindings[6],
                (RelativeLayout) bindings[8],
                (AppCompatCheckBox) bindings[4],
                (TextView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    static {
        // liner_card, txt_title and liner_bottom take slots 1 to 3, but no field receives them.
        sViewsWithIds.put(R.id.liner_card, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.liner_bottom, 3);
        sViewsWithIds.put(R.id.checkboxPrivacyPolicy, 4);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 5);
        sViewsWithIds.put(R.id.card_google, 6);
        sViewsWithIds.put(R.id.card_facebook, 7);
        sViewsWithIds.put(R.id.card_twitter, 8);
        sViewsWithIds.put(R.id.card_discord, 9);
    }
    
    private static Object[] bindings(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots: the root plus ids 1 through 9.
        return mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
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
            // True from construction until the first executeBindings, because the flag starts at
            // -1 and invalidateAll sets it to 1.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
