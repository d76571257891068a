package app.transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/** Picks the transition for a result by where it came from. */
public interface TransitionFactory<R> {
    Transition<R> build(DataSource dataSource);
}
