/*
 * Abstract holder for the views of the referral screen: a back layout and the texts for the copy
 * action, the referral code and the reward history.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReferralBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView copyCodeText;

    @NonNull
    public final TextView referralCodeText;

    @NonNull
    public final TextView rewardHistoryText;

    public ReferralBaseBinding(Object _bindingComponent, View _root, LinearLayout backLayout,
                               TextView copyCodeText, TextView referralCodeText,
                               TextView rewardHistoryText) {
        // No observable fields are tracked, so the count passed is zero.
        super(_bindingComponent, _root, 0);
        this.backLayout = backLayout;
        this.copyCodeText = copyCodeText;
        this.referralCodeText = referralCodeText;
        this.rewardHistoryText = rewardHistoryText;
    }

}
