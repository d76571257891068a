/*
 * Glide transition that fades a newly loaded drawable in over whatever the target ImageView shows
 * now. It uses a two-layer TransitionDrawable that runs for duration milliseconds.
 */
package app.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

import app.target.ImageViewTarget;

public final class CrossFadeTransition implements Transition {
    private final int duration;
    private final boolean isCrossFadeEnabled;

    public CrossFadeTransition(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
    }


    @Override
    public boolean transition(Object current, Transition.ViewAdapter adapter) {
        Drawable result = (Drawable) current;
        ImageViewTarget target = (ImageViewTarget) adapter;
        Drawable previous = ((ImageView) target.view).getDrawable();
        // With no current image, a transparent layer stands in so the TransitionDrawable still has
        // two layers. The result then fades in from nothing.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {previous, result});
        // With cross-fade off, Android keeps the first layer fully opaque while the second fades
        // in over it.
        transitionDrawable.setCrossFadeEnabled(isCrossFadeEnabled);
        transitionDrawable.startTransition(duration);
        target.setDrawable(transitionDrawable);
        // Returning true tells Glide that this transition has already put the resource on the
        // view.
        return true;
    }

}
