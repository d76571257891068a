/*
 * Abstract holder for eleven views that a subclass maps from an inflated tree and passes through
 * the constructor: one ImageView, four RelativeLayouts, one LinearLayout, two progress indicators,
 * one RecyclerView and two TextViews. The fields are public and final, so callers reach the views
 * directly. The superclass is told to observe no fields, so no view changes through observable
 * updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

abstract public class WinningBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCurrency;
    /**
     * Typed as RelativeLayout. linerNoData below is the only LinearLayout field.
     */
    @NonNull
    public final RelativeLayout linerBg;
    @NonNull
    public final LinearLayout linerNoData;
    /**
     * Typed as Material's LinearProgressIndicator, while progressBarLoading is a plain
     * ProgressBar.
     */
    @NonNull
    public final LinearProgressIndicator progressBarMain;
    @NonNull
    public final ProgressBar progressBarLoading;
    @NonNull
    public final RelativeLayout relativeHeader;
    @NonNull
    public final RelativeLayout relativeRecycle;
    @NonNull
    public final RelativeLayout relativeWinningOne;
    /**
     * The list view. Its adapter and layout manager are not set by this class.
     */
    @NonNull
    public final RecyclerView rvWinning;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtMessageWinning;
    /**
     * Eleven views in a fixed order. Three RelativeLayouts come in a row, so passing them in the
     * wrong order still compiles and binds the wrong views.
     */
    public WinningBinding(final Object _bindingComponent, final View _root, final ImageView imgCurrency, final RelativeLayout linerBg,
        final LinearLayout linerNoData, final LinearProgressIndicator progressBarMain, final ProgressBar progressBarLoading,
        final RelativeLayout relativeHeader, final RelativeLayout relativeRecycle, final RelativeLayout relativeWinningOne,
        final RecyclerView rvWinning, final TextView txtError, final TextView txtMessageWinning) {
        // Zero observed local fields, so this binding never reacts to observable changes.
        super(_bindingComponent, _root, 0);
        this.imgCurrency = imgCurrency;
        this.linerBg = linerBg;
        this.linerNoData = linerNoData;
        this.progressBarMain = progressBarMain;
        this.progressBarLoading = progressBarLoading;
        this.relativeHeader = relativeHeader;
        this.relativeRecycle = relativeRecycle;
        this.relativeWinningOne = relativeWinningOne;
        this.rvWinning = rvWinning;
        this.txtError = txtError;
        this.txtMessageWinning = txtMessageWinning;
    }

}
