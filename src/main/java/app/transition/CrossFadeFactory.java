/*
 * Glide transition factory that chooses a transition per load. Memory-cache hits get the shared
 * no-op transition. Every other data source gets one CrossFadeTransition, created on first use and
 * reused afterwards. The nested Builder supplies a fixed 300 ms duration.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public final class CrossFadeFactory implements TransitionFactory<Drawable> {
    private final int duration;
    private final boolean isCrossFadeEnabled;
    private CrossFadeTransition resourceTransition;

    public CrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
    }

    // Results served from the memory cache are shown without a transition.
    @Override
    public Transition build(DataSource dataSource) {
        return dataSource == DataSource.MEMORY_CACHE
                ? NoAnimation.NO_TRANSITION :
                getResourceTransition();
    }

    /**
     * Built once on first need, after which the same instance serves every later non-cache load.
     * Its duration and flag are final, so every load it serves uses the same settings.
     */
    private Transition getResourceTransition() {
        if (resourceTransition == null) {
            resourceTransition = new CrossFadeTransition(duration, isCrossFadeEnabled);
        }
        return resourceTransition;
    }

    public static final class Builder {
        private static final int DEFAULT_DURATION_MS = 300;
        private final int durationMillis;
        private boolean isCrossFadeEnabled;


        public Builder() {
            this.durationMillis = DEFAULT_DURATION_MS;
        }

        public CrossFadeFactory build() {
            return new CrossFadeFactory(durationMillis, isCrossFadeEnabled);
        }
    }


}
