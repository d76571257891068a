/*
 * Holds final references to one submit button, two text fields, two image views and a view pager,
 * so callers reach them without repeated lookups. A subclass supplies the views already found, and
 * nothing here updates them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractAuthBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText edtFirst;

  @NonNull
  public final android.widget.EditText edtSecond;

  @NonNull
  public final android.widget.ImageView imgFirst;

  @NonNull
  public final android.widget.ImageView imgSecond;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pagerContent;

  public AbstractAuthBinding(Object _bindingComponent, View _root, android.widget.Button btnSubmit,
      android.widget.EditText edtFirst, android.widget.EditText edtSecond,
      android.widget.ImageView imgFirst, android.widget.ImageView imgSecond,
      androidx.viewpager.widget.ViewPager pagerContent) {
    // The 0 tells the base class there are no observable fields to watch, so no field-change
    // callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.btnSubmit = btnSubmit;
    this.edtFirst = edtFirst;
    this.edtSecond = edtSecond;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.pagerContent = pagerContent;
  }
}
