/*
 * Holds the home screen's view references as public final fields that callers read after
 * inflation. A concrete subclass resolves each view from the inflated hierarchy and passes it
 * through the constructor, which stores it unchanged. The base class is told there are no observed
 * fields, so these references never drive rebinding on their own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final ImageView imgTelegram;
    @NonNull
    public final LinearLayout linearCricket;
    @NonNull
    public final LinearLayout linearFootball;
    @NonNull
    public final LinearLayout linerWallet;
    @NonNull
    public final RecyclerView rvUpcomingMatches;
    @NonNull
    public final TextView txtMaticBalance;
    @NonNull
    public final TextView txtRewardBalance;
    @NonNull
    public final TextView txtUsdtBalance;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass supplies views by slot index in exactly this parameter order, so reordering
     * these parameters means reordering the casts in HomeBindingImpl to match.
     */
    public HomeBinding(Object bindingComponent, View root, DotsIndicator dotsIndicator,
            NestedScrollView nestedScrollView, ProgressBar progressLoading, ImageView imgTelegram,
            LinearLayout linearCricket, LinearLayout linearFootball, LinearLayout linerWallet,
            RecyclerView rvUpcomingMatches, TextView txtMaticBalance, TextView txtRewardBalance,
            TextView txtUsdtBalance, ViewPager viewPager) {
        // The trailing 0 is the number of observed fields, which is why the subclass's
        // onFieldChange never has a field to report.
        super(bindingComponent, root, 0);
        this.dotsIndicator = dotsIndicator;
        this.nestedScrollView = nestedScrollView;
        this.progressLoading = progressLoading;
        this.imgTelegram = imgTelegram;
        this.linearCricket = linearCricket;
        this.linearFootball = linearFootball;
        this.linerWallet = linerWallet;
        this.rvUpcomingMatches = rvUpcomingMatches;
        this.txtMaticBalance = txtMaticBalance;
        this.txtRewardBalance = txtRewardBalance;
        this.txtUsdtBalance = txtUsdtBalance;
        this.viewPager = viewPager;
    }
}
