/*
 * Stateless window-insets listener, shared through the single instance, that consumes the system
 * window insets so they stop propagating.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumeInsetsListener implements View.OnApplyWindowInsetsListener {
    public static final ConsumeInsetsListener instance = new ConsumeInsetsListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets.consumeSystemWindowInsets();
    }
}
