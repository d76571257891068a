/*
 * Keeps a cover ImageView, a RelativeLayout container and a WebView as public final fields. Each
 * is set once in the constructor from views that a concrete binding finds.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final WebView contentWebView;

  public WebViewBaseBinding(Object _bindingComponent, View _root, ImageView coverImage,
      RelativeLayout containerLayout, WebView contentWebView) {
    // Zero observable local fields, so no change callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.containerLayout = containerLayout;
    this.contentWebView = contentWebView;
  }
}
