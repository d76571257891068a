/*
 * Gives callers direct, final references to a list screen's views: a logo, six linear layouts, six
 * text views, a relative root and a recycler view. A subclass locates each view and hands it to
 * the constructor, which only stores them; the class itself binds no data and watches no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractPlayerListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgLogo;

  /**
   * The six linear layouts and six text views are separate fields with no array, so code that
   * treats them as a set must name each one.
   */
  @NonNull
  public final android.widget.LinearLayout linerFirst;

  @NonNull
  public final android.widget.LinearLayout linerSecond;

  @NonNull
  public final android.widget.LinearLayout linerThird;

  @NonNull
  public final android.widget.LinearLayout linerFourth;

  @NonNull
  public final android.widget.LinearLayout linerFifth;

  @NonNull
  public final android.widget.LinearLayout linerSixth;

  @NonNull
  public final android.widget.RelativeLayout relativeRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView txtFirst;

  @NonNull
  public final android.widget.TextView txtSecond;

  @NonNull
  public final android.widget.TextView txtThird;

  @NonNull
  public final android.widget.TextView txtFourth;

  @NonNull
  public final android.widget.TextView txtFifth;

  @NonNull
  public final android.widget.TextView txtSixth;

  /**
   * Arguments are taken by position, so a subclass must pass views in exactly this order; swapping
   * two of the same type still compiles but wires the wrong view to the field.
   */
  public AbstractPlayerListBinding(Object _bindingComponent, View _root,
      android.widget.ImageView imgLogo, android.widget.LinearLayout linerFirst,
      android.widget.LinearLayout linerSecond, android.widget.LinearLayout linerThird,
      android.widget.LinearLayout linerFourth, android.widget.LinearLayout linerFifth,
      android.widget.LinearLayout linerSixth, android.widget.RelativeLayout relativeRoot,
      androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView txtFirst,
      android.widget.TextView txtSecond, android.widget.TextView txtThird,
      android.widget.TextView txtFourth, android.widget.TextView txtFifth,
      android.widget.TextView txtSixth) {
    // The count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.imgLogo = imgLogo;
    this.linerFirst = linerFirst;
    this.linerSecond = linerSecond;
    this.linerThird = linerThird;
    this.linerFourth = linerFourth;
    this.linerFifth = linerFifth;
    this.linerSixth = linerSixth;
    this.relativeRoot = relativeRoot;
    this.rvList = rvList;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
    this.txtFourth = txtFourth;
    this.txtFifth = txtFifth;
    this.txtSixth = txtSixth;
  }
}
