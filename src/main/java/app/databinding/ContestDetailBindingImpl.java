/*
 * Builds a ContestDetailBinding for fragment_join_contest by looking up its views once, during
 * construction. The static table assigns ids to slots 1 to 18, and mapBindings fills a 19-slot
 * array from the root. The private constructor casts slots 0 to 17 to the types the base
 * constructor expects. No variables or expressions are bound, so the dirty flags only record
 * whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrario.R;

/**
 * Binding of fragment_join_contest; its views are found by id.
 */
public final class ContestDetailBindingImpl extends ContestDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the 18 ids take slots 1 to 18.
    sViewsWithIds.put(R.id.liner_back, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txtMatchTime, 3);
    sViewsWithIds.put(R.id.liner_wallet, 4);
    sViewsWithIds.put(R.id.txtPoolPrize, 5);
    sViewsWithIds.put(R.id.imgCurrency, 6);
    sViewsWithIds.put(R.id.txtEntry, 7);
    sViewsWithIds.put(R.id.imgCurrency2, 8);
    sViewsWithIds.put(R.id.contest_bar, 9);
    sViewsWithIds.put(R.id.txt_spotsLeft, 10);
    sViewsWithIds.put(R.id.txt_total_spots, 11);
    // relativePercentage is slot 12, and the private constructor casts it to RelativeLayout. The
    // id must name a view of that type in the layout, or the cast throws during construction.
    sViewsWithIds.put(R.id.relativePercentage, 12);
    sViewsWithIds.put(R.id.txtPercentage, 13);
    sViewsWithIds.put(R.id.txtNoWinner, 14);
    sViewsWithIds.put(R.id.txtJoin, 15);
    sViewsWithIds.put(R.id.liner_winnings, 16);
    sViewsWithIds.put(R.id.liner_board, 17);
    sViewsWithIds.put(R.id.frame_join_contest, 18);
  }

  // Raw Binding Flags
  private long mDirtyFlags = -1L;

  public ContestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots are needed: the root at 0 plus ids up to slot 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ContestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order.
    super(bindingComponent, root,
        (RelativeLayout) bindings[0],
        (LinearLayout) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[7],
        (ImageView) bindings[8],
        (ProgressBar) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (RelativeLayout) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[15],
        (LinearLayout) bindings[16],
        (LinearLayout) bindings[17]);
    // relativeRoot is the root view in slot 0. Clearing its layout tag and calling setRootTag
    // leaves this binding stored on the root for later lookup.
    this.relativeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets the flags to a single dirty bit and schedules a rebind. The constructor calls this
   * last, after all fields are set.
   */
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
      // This is true from construction, since mDirtyFlags starts at -1, until executeBindings sets
      // it to zero.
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

  /**
   * No field is observed, so changes never dirty this binding.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
