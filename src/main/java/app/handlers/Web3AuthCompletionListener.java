/*
 * Adapts a Kotlin two-argument function to a java.util.function.BiConsumer, so it can be used
 * where a Java completion callback is expected; the target is held as a plain Object and is cast
 * to Function2 only when accept runs with kind 0.
 */
package app.handlers;

import com.alrario.ui.activites.SingInActivity;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A completion callback. Kind 0 forwards both values to a Kotlin callback; any other kind does
 * nothing.
 */
public final class Web3AuthCompletionListener implements BiConsumer {
    public final Object callbackTarget;
    public final int kind;

    public Web3AuthCompletionListener(Object callbackTarget, int kind) {
        this.kind = kind;
        this.callbackTarget = callbackTarget;
    }
    @Override
    public void accept(Object first, Object second) {
        switch (kind) {
            case 0: {
                // A target that is not a Function2 throws ClassCastException here, and a null
                // target fails the check before invoke.
                Function2 callback = (Function2) callbackTarget;
                int defaultSignInAction = SingInActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(first, second);
                break;
            }
            default:
                break;
        }
    }
}
