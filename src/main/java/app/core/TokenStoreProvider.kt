package app.core

import android.content.Context

/**
 * Creates a [ProgressDialog] for the given context.
 */
internal class TokenStoreProvider(val context: Context) : () -> ProgressDialog {
    /**
     * Builds a new ProgressDialog on every call; nothing is cached.
     */
    override fun invoke(): ProgressDialog {
        return ProgressDialog(context)
    }
}
