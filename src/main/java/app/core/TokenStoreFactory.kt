package app.core

import android.content.Context

/**
 * Creates a [ProgressDialog] for the given context.
 */
internal class TokenStoreFactory(val context: Context) : () -> Any? {
    /**
     * Builds a new ProgressDialog on every call; nothing is cached.
     */
    override fun invoke(): Any? {
        return ProgressDialog(context)
    }
}
