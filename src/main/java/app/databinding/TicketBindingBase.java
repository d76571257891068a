/*
 * Holds the support ticket form's views as public final fields: the back button, the email,
 * category, description and attachment inputs, the card and the submit button. A concrete binding
 * finds each view by id and hands them to the constructor, which sets every field once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Support ticket form.
 */
public abstract class TicketBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout linerBack;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final CardView cardViewTicket;

  @NonNull
  public final TextView txtAttachment;

  @NonNull
  public final TextView txtSubmit;

  /**
   * The two EditText parameters share a type, as do the three TextViews, so passing two of them in
   * the wrong order compiles but binds the wrong views.
   */
  public TicketBindingBase(Object _bindingComponent, View _root, LinearLayout linerBack,
      EditText edtEmail, TextView txtCategory, EditText edtDescription, CardView cardViewTicket,
      TextView txtAttachment, TextView txtSubmit) {
    // No observable fields, so no change notification reaches this binding.
    super(_bindingComponent, _root, 0);
    this.linerBack = linerBack;
    this.edtEmail = edtEmail;
    this.txtCategory = txtCategory;
    this.edtDescription = edtDescription;
    this.cardViewTicket = cardViewTicket;
    this.txtAttachment = txtAttachment;
    this.txtSubmit = txtSubmit;
  }
}
