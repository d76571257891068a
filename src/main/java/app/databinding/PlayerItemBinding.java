/*
 * Binds a player row laid out in a CardView. The constructor maps ten slots, the card root plus
 * nine ids, casts each slot to its expected type and hands them all to RowItemCreateTeamBinding.
 * One dirty flag, guarded by this object's lock, is the only binding state: invalidateAll sets it
 * and requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class PlayerItemBinding extends RowItemCreateTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indices read back in the private constructor. For example,
        // txt_credit lands in slot 7 and is passed as the sixth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liner_item, 1);
        sViewsWithIds.put(R.id.img_player, 2);
        sViewsWithIds.put(R.id.txt_Pname, 3);
        sViewsWithIds.put(R.id.txtTname, 4);
        sViewsWithIds.put(R.id.txt_is_playing, 5);
        sViewsWithIds.put(R.id.tvPoint, 6);
        sViewsWithIds.put(R.id.txt_credit, 7);
        sViewsWithIds.put(R.id.liner_add, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
    }
    

    private long mDirtyFlags = -1L;

    public PlayerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base class.
    private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match RowItemCreateTeamBinding's constructor. A view of another
        // type in any slot fails its cast with ClassCastException.
        super(bindingComponent, root
        ,(androidx.cardview.widget.CardView) bindings[0],(android.widget.ImageView) bindings[2],(android.widget.ImageView) bindings[9],(android.widget.LinearLayout) bindings[1],(android.widget.TextView) bindings[6],(android.widget.TextView) bindings[7],(android.widget.TextView) bindings[5],(android.widget.TextView) bindings[3],(android.widget.TextView) bindings[4]
        );
        // playerContainer belongs to the base class and is only read after super has run. Its tag is
        // cleared before setRootTag stores this binding on the root.
        this.playerContainer.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is not stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reaching this method marks the binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
