/*
 * Holds typed references to the views of a picker layout: a relative-layout root that contains a
 * snack bar view, a progress bar, a list and a title text. The constructor only stores the five
 * views it is given, and getRoot hands back the root so the caller can attach the whole tree.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.esafirm.imagepicker.view.SnackBarView;

public final class PickerLayoutBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final SnackBarView snackBarView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView titleView;

  public PickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SnackBarView snackBarView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.snackBarView = snackBarView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the layout root, not one of the child views.
    return rootView;
  }
}
