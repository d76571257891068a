/*
 * Builds a dialog that shows a spinner above a fixed white notice on a transparent window. All
 * setup runs in init, so callers only show and dismiss it. Back presses and outside taps are
 * turned off, so it stays up until the caller dismisses it.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A modal spinner with a line of text, for the long requests (postWithLongRetry). */
class ProgressDialogWithMessage(context: Context?) : Dialog(context!!) {
    init {
        // Must run before setContentView, because Android only accepts window features before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        layout.addView(ProgressBar(context))
        val message = TextView(context)
        message.setTextColor(Color.WHITE)
        message.text = "Please wait, this may take a few minutes"
        layout.addView(message)
        setContentView(layout)
        window?.decorView?.setOnApplyWindowInsetsListener(ConsumeInsetsListener.instance)
    }
}
