/*
 * Binds a LinearLayout-rooted layout of five id'd views into TransactionBaseBinding's fields. The
 * public constructor fills a six-slot array through mapBindings. The private constructor casts the
 * slots into the base's parameter order, retags the root with this binding and invalidates.
 * Because the base registers zero observable fields and there are no variables, each rebind only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class TransactionBinding extends TransactionBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.txt_title, 1);
    sViewsWithIds.put(R.id.txt_amount, 2);
    sViewsWithIds.put(R.id.txt_transaction, 3);
    sViewsWithIds.put(R.id.txt_date, 4);
    sViewsWithIds.put(R.id.lineView, 5);
  }
    @NonNull
    private final LinearLayout rootView;
    /**
     * Starts at -1 so the binding reports pending work before invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;
    public TransactionBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: lineView (slot 5) comes first, then txt_amount
        // (2), txt_date (4), txt_title (1) and txt_transaction (3), so the base's title field
        // receives slot 1.
        super(bindingComponent, root
            , ((android.view.View) bindings[5])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[1])
            , ((android.widget.TextView) bindings[3])
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base class registers no observable fields to watch.
        return false;
    }
}
