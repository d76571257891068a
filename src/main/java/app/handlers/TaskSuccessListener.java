/*
 * Adapts a Kotlin one-argument function to a Play services OnSuccessListener: when the task
 * succeeds, its result is passed unchanged to the function.
 */
package app.handlers;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSuccessListener implements OnSuccessListener {
    public final Function1 callback;
    public final int kind;

    public TaskSuccessListener(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // Both kinds run identical steps, so the kind value does not change the outcome; a null
        // callback makes the check throw before anything is invoked.
        switch (kind) {
            case 0: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            }
            default: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                break;
            }
        }
    }
}
