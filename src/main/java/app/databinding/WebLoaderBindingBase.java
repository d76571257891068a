/*
 * Holds a web screen's root layout, progress bar, title and WebView as public final fields, each
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebLoaderBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final WebView webView;


    public WebLoaderBindingBase(Object bindingComponent, View root,LinearLayout rootLayout, ProgressBar progressBar, TextView txtTitle, WebView webView
    ) {
        // The 0 means ViewDataBinding tracks no observable fields for this binding.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }

}
