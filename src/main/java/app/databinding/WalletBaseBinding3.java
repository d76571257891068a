/*
 * Abstract holder for the views of a wallet screen: two images, eight linear layouts, the root
 * relative layout, a history list and eight text views. The constructor copies each argument into
 * the public final field of the same name, so subclasses decide which found view becomes which
 * field. There is no other state, and no data is bound by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WalletBaseBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView copyImage;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final LinearLayout transferTokenLayout;

    @NonNull
    public final LinearLayout buyMaticLayout;

    @NonNull
    public final LinearLayout sellMaticLayout;

    @NonNull
    public final LinearLayout topBackLayout;

    @NonNull
    public final LinearLayout receiveLayout;

    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView walletAddressText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView viewAllText;

    @NonNull
    public final TextView maticText;

    @NonNull
    public final TextView backText;

    /**
     * Parameters must be supplied in this exact order; several share a type, so passing
     * balanceText and titleText the wrong way round compiles and misroutes the views.
     */
    public WalletBaseBinding3(Object _bindingComponent, View _root, ImageView copyImage,
                              ImageView infoImage, LinearLayout transferTokenLayout,
                              LinearLayout buyMaticLayout, LinearLayout sellMaticLayout,
                              LinearLayout topBackLayout, LinearLayout receiveLayout,
                              LinearLayout sendLayout, LinearLayout innerLayout,
                              LinearLayout balanceLayout, RelativeLayout rootLayout,
                              RecyclerView historyList, TextView balanceText,
                              TextView walletAddressText, TextView titleText, TextView rewardText,
                              TextView discountText, TextView viewAllText, TextView maticText,
                              TextView backText) {
        // The count of observed local fields is zero, so no observable data is tracked.
        super(_bindingComponent, _root, 0);
        // These assignments only store references; @NonNull is not checked at runtime, so a null
        // argument would stay null in its field.
        this.copyImage = copyImage;
        this.infoImage = infoImage;
        this.transferTokenLayout = transferTokenLayout;
        this.buyMaticLayout = buyMaticLayout;
        this.sellMaticLayout = sellMaticLayout;
        this.topBackLayout = topBackLayout;
        this.receiveLayout = receiveLayout;
        this.sendLayout = sendLayout;
        this.innerLayout = innerLayout;
        this.balanceLayout = balanceLayout;
        this.rootLayout = rootLayout;
        this.historyList = historyList;
        this.balanceText = balanceText;
        this.walletAddressText = walletAddressText;
        this.titleText = titleText;
        this.rewardText = rewardText;
        this.discountText = discountText;
        this.viewAllText = viewAllText;
        this.maticText = maticText;
        this.backText = backText;
    }

}
