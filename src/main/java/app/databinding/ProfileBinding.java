/*
 * Connects a profile screen's views to typed fields. A static table assigns 23 view ids to slots 1
 * to 23, mapBindings fills a 24-slot array from the root, and the private constructor hands eleven
 * of those views to the base class and keeps slot 0 as the root layout. The binding holds no data
 * variables, so its whole state is one dirty-flag word set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrario.R;

public final class ProfileBinding extends TeamSelectionBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots absent from the super call below, such as 1, 3, 8 and 9, are filled in the array
        // but kept in no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_image, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.rel_edit, 3);
        sViewsWithIds.put(R.id.txtUserName, 4);
        sViewsWithIds.put(R.id.txt_wallet_address, 5);
        sViewsWithIds.put(R.id.img_copy, 6);
        sViewsWithIds.put(R.id.card_refer, 7);
        sViewsWithIds.put(R.id.img_earn, 8);
        sViewsWithIds.put(R.id.img_1, 9);
        sViewsWithIds.put(R.id.card_support, 10);
        sViewsWithIds.put(R.id.img_support, 11);
        sViewsWithIds.put(R.id.img_2, 12);
        sViewsWithIds.put(R.id.card_how_to_play, 13);
        sViewsWithIds.put(R.id.imgPlay, 14);
        sViewsWithIds.put(R.id.img_5, 15);
        sViewsWithIds.put(R.id.card_terms, 16);
        sViewsWithIds.put(R.id.img_terms, 17);
        sViewsWithIds.put(R.id.img_3, 18);
        sViewsWithIds.put(R.id.card_policy, 19);
        sViewsWithIds.put(R.id.img_policy, 20);
        sViewsWithIds.put(R.id.img_4, 21);
        sViewsWithIds.put(R.id.txt_logout, 22);
        sViewsWithIds.put(R.id.txt_version, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers slot 0 plus slots 1 to 23 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the inflated root, kept as a RelativeLayout; the cast throws
        // ClassCastException if the layout's root is another type.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after super and the field initializers, so it replaces the all-ones starting flags
        // with 1 and schedules a rebind.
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
        // Accepts any id and stores nothing, returning true so callers see success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever treated as relevant.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind step; after it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
