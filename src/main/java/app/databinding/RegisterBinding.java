/*
 * Binds the registration layout, whose root is a linear layout. mapBindings fills an eight-slot
 * array, and the private constructor passes six typed views to the superclass: a button, two edit
 * texts, two images and a view pager. It keeps the root in mboundView0. invalidateAll and
 * executeBindings set and clear a dirty flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class RegisterBinding extends AbstractAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root linear layout from slot 0, kept here because it is not handed to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.img_next, 3);
        sViewsWithIds.put(R.id.txt_user, 4);
        sViewsWithIds.put(R.id.edt_user_name, 5);
        sViewsWithIds.put(R.id.edt_referral_Code, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    private long mDirtyFlags = -1;

    public RegisterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ids take slots 1 through 7, plus slot 0 for the root, so eight slots are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order is set by the superclass's parameters: the button in slot 7, the two edit
        // texts in slots 6 then 5, the images in slots 1 and 3, and the view pager in slot 2.
        super(bindingComponent, root
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // The constructor ends by marking the binding dirty and scheduling the first rebind.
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
