/*
 * Lets a Glide Transition work on a single ImageView: getCurrentDrawable reads the drawable the
 * view shows now, and setDrawable replaces it. A transition can therefore start from what is on
 * screen and end with the new image.
 */
package app.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/** Shows transition drawables in an ImageView. */
public class ImageViewTarget implements Transition.ViewAdapter {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
