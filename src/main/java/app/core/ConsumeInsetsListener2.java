package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * Shared stateless listener. It returns the insets with system window insets consumed, so they are
 * not passed on further.
 */
public final class ConsumeInsetsListener2 implements View.OnApplyWindowInsetsListener {
    public static final ConsumeInsetsListener2 instance = new ConsumeInsetsListener2();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets.consumeSystemWindowInsets();
    }
}
