/*
 * Holds the withdraw screen's view references as public final fields: the amount and
 * wallet-address inputs, the back container and three text views. The subclass passes them in and
 * the constructor stores them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WithdrawBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtAmount;
    @NonNull
    public final EditText edtWalletAddress;
    @NonNull
    public final LinearLayout linerBack;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtConfirm;
    @NonNull
    public final TextView txtNetwork;

    /**
     * The subclass passes views by slot index in this exact order, so the parameter order must
     * stay in step with the casts in WithdrawBindingImpl.
     */
    public WithdrawBinding(Object bindingComponent, View root, EditText edtAmount, EditText edtWalletAddress,
            LinearLayout linerBack, TextView txtAmount, TextView txtConfirm, TextView txtNetwork) {
        // Zero observed fields, so no observable change triggers a rebind.
        super(bindingComponent, root, 0);
        this.edtAmount = edtAmount;
        this.edtWalletAddress = edtWalletAddress;
        this.linerBack = linerBack;
        this.txtAmount = txtAmount;
        this.txtConfirm = txtConfirm;
        this.txtNetwork = txtNetwork;
    }
}
