/*
 * Concrete binding for a layout with a RelativeLayout root and 53 id'd views. The public
 * constructor has mapBindings fill a 54-slot array with the root at slot 0. The private
 * constructor then forwards eight slots to TeamBuilderBaseBinding by position and keeps the root
 * here. Rebind state lives in mDirtyFlags under this object's lock: invalidateAll sets one bit and
 * requests a rebind, and executeBindings clears it. With no variables or observed fields, nothing
 * else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

public final class TeamBuilderBinding extends TeamBuilderBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    // Each id names a fixed slot in the array that mapBindings fills. Slots 1 to 53 plus the root
    // at 0 give the 54 passed below. A slot reaches a field only if the private constructor reads
    // it, which here means slots 2, 4, 6, 7, 8, 9, 12 and 13.
    sViewsWithIds.put(R.id.liner_top, 1);
    sViewsWithIds.put(R.id.liner_back, 2);
    sViewsWithIds.put(R.id.txt_team_name, 3);
    sViewsWithIds.put(R.id.txt_edit, 4);
    sViewsWithIds.put(R.id.liner_player, 5);
    sViewsWithIds.put(R.id.tvPlayerLeft, 6);
    sViewsWithIds.put(R.id.txt_teamA, 7);
    sViewsWithIds.put(R.id.tvPlayerCount, 8);
    sViewsWithIds.put(R.id.txt_teamB, 9);
    sViewsWithIds.put(R.id.liner_credit, 10);
    sViewsWithIds.put(R.id.txt_point, 11);
    sViewsWithIds.put(R.id.tvCreditLeft, 12);
    sViewsWithIds.put(R.id.lldashBoard, 13);
    sViewsWithIds.put(R.id.linearWicketKeepers, 14);
    sViewsWithIds.put(R.id.linearWK1, 15);
    sViewsWithIds.put(R.id.img_WK_captain1, 16);
    sViewsWithIds.put(R.id.imgWK1, 17);
    sViewsWithIds.put(R.id.txt_WK1, 18);
    sViewsWithIds.put(R.id.txt_WK_point1, 19);
    sViewsWithIds.put(R.id.linearWK2, 20);
    sViewsWithIds.put(R.id.img_WK_captain2, 21);
    sViewsWithIds.put(R.id.imgWK2, 22);
    sViewsWithIds.put(R.id.txt_WK2, 23);
    sViewsWithIds.put(R.id.txt_WK_point2, 24);
    sViewsWithIds.put(R.id.linearWK3, 25);
    sViewsWithIds.put(R.id.img_WK_captain3, 26);
    sViewsWithIds.put(R.id.imgWK3, 27);
    sViewsWithIds.put(R.id.txt_WK3, 28);
    sViewsWithIds.put(R.id.txt_WK_point3, 29);
    sViewsWithIds.put(R.id.linearWK4, 30);
    sViewsWithIds.put(R.id.img_WK_captain4, 31);
    sViewsWithIds.put(R.id.imgWK4, 32);
    sViewsWithIds.put(R.id.txt_WK4, 33);
    sViewsWithIds.put(R.id.txt_WK_point4, 34);
    sViewsWithIds.put(R.id.linearBatters, 35);
    sViewsWithIds.put(R.id.linearBat1, 36);
    sViewsWithIds.put(R.id.img_CaptainBat1, 37);
    sViewsWithIds.put(R.id.imgBat1, 38);
    sViewsWithIds.put(R.id.txt_Bat1, 39);
    sViewsWithIds.put(R.id.txtBat_point1, 40);
    sViewsWithIds.put(R.id.linearBat2, 41);
    sViewsWithIds.put(R.id.linearBat3, 42);
    sViewsWithIds.put(R.id.linearBat4, 43);
    sViewsWithIds.put(R.id.linearAllRounders, 44);
    sViewsWithIds.put(R.id.linearAllR1, 45);
    sViewsWithIds.put(R.id.linearAllR2, 46);
    sViewsWithIds.put(R.id.linearAllR3, 47);
    sViewsWithIds.put(R.id.linearAllR4, 48);
    sViewsWithIds.put(R.id.linearBowlers, 49);
    sViewsWithIds.put(R.id.linearBow1, 50);
    sViewsWithIds.put(R.id.linearBow2, 51);
    sViewsWithIds.put(R.id.linearBow3, 52);
    sViewsWithIds.put(R.id.linearBow4, 53);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // Raw Binding Flags
  private long mDirtyFlags = -1l;

  public TeamBuilderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size must be at least the highest slot plus one, here 53 + 1 = 54, or mapBindings has
    // nowhere to put the later views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }

  // The views are mapped once, before the base constructor runs.
  private TeamBuilderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor's parameters, not slot numbers: liner_back 2, lldashBoard
    // 13, tvCreditLeft 12, tvPlayerCount 8, tvPlayerLeft 6, txt_edit 4, txt_teamA 7, txt_teamB 9.
    // Six of these are TextViews, so a swap compiles but binds the wrong view.
    super(bindingComponent, root, 
            (LinearLayout) bindings[2]
    ,       (LinearLayout) bindings[13]
    ,       (TextView) bindings[12]
    ,       (TextView) bindings[8]
    ,       (TextView) bindings[6]
    ,       (TextView) bindings[4]
    ,       (TextView) bindings[7]
    ,       (TextView) bindings[9]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with one dirty bit and a scheduled rebind. The resulting executeBindings only resets
    // the flag.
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
      // Nonzero, including the all-ones starting value, means a rebind is still pending.
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
