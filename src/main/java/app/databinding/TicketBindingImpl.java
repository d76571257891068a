/*
 * Connects the support ticket layout to the fields of TicketBindingBase. The public constructor
 * has mapBindings walk the inflated root and fill an array whose slot 0 is the root and whose
 * slots 1 to 7 come from the id table. The private constructor then casts each slot into the base
 * fields. The layout binds no data, so the dirty flag only drives one scheduled pass, in which
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

/**
 * Binding of fragment_support; its views are found by id.
 */
public final class TicketBindingImpl extends TicketBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the 7 ids take slots 1 to 7.
    sViewsWithIds.put(R.id.liner_back, 1);
    sViewsWithIds.put(R.id.edtEmail, 2);
    sViewsWithIds.put(R.id.txtCategory, 3);
    sViewsWithIds.put(R.id.edtDescription, 4);
    sViewsWithIds.put(R.id.cardViewTicket, 5);
    sViewsWithIds.put(R.id.txtAttachment, 6);
    sViewsWithIds.put(R.id.txtSubmit, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public TicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is slot 0 for the root plus the seven slots in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order.
    super(bindingComponent, root,
        (LinearLayout) bindings[1],
        (EditText) bindings[2],
        (TextView) bindings[3],
        (EditText) bindings[4],
        (CardView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    // Each cast must match the view type in the layout, or inflation fails here with a
    // ClassCastException.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view, so the binding can be found again from
    // that view.
    setRootTag(root);
    // Called last, after every field is set, so the pass it schedules sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses; any nonzero value means a pass is due.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from construction, when the field starts at -1 and invalidateAll then sets 1,
      // until executeBindings stores 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the framework that no rebind is needed; nothing observable is
    // registered, since the base passes 0 fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound; a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
