/*
 * Holds the rank, price and currency views of a prize row, each assigned once by a subclass
 * constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrizeRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCurrency;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtRank;

    public PrizeRankBinding(Object bindingComponent, View root, ImageView imgCurrency, TextView txtPrice,
            TextView txtRank) {
        // Zero observed fields are declared, so nothing here triggers a rebind.
        super(bindingComponent, root, 0);
        this.imgCurrency = imgCurrency;
        this.txtPrice = txtPrice;
        this.txtRank = txtRank;
    }
}
