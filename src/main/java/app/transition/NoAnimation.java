/*
 * Glide transition that does nothing. One shared instance and one shared factory serve every type
 * parameter through unchecked casts, and the factory returns that instance for any data source.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public final class NoAnimation<R> implements Transition<R> {
    public static final NoAnimation<?> NO_TRANSITION = new NoAnimation<>();
    private static final TransitionFactory<?> NO_ANIMATION_FACTORY = new NoAnimationFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) NO_ANIMATION_FACTORY;
    }

    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        // Returning false tells Glide the resource was not set, so the caller must put it on the
        // view itself.
        return false;
    }


    public static final class NoAnimationFactory<R> implements TransitionFactory<R> {

        @Override
        public Transition build(DataSource dataSource) {
            return NO_TRANSITION;
        }
    }

}
