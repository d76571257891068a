package loading

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/** Adds a progress overlay over a container's content, and removes it again. */
object LoadingUtils {
    private const val OVERLAY_TAG = "loading_overlay"

    fun with(context: Context?): Loader = Loader(context)

    fun hide(container: ViewGroup) {
        container.findViewWithTag<View>(OVERLAY_TAG)?.let { container.removeView(it) }
    }

    class Loader internal constructor(private val context: Context?) {
        /** The overlay fills the container, dims it and takes its touches, with a spinner in the middle. */
        fun show(container: ViewGroup) {
            if (container.findViewWithTag<View>(OVERLAY_TAG) != null) return
            val overlay = FrameLayout(context ?: container.context)
            overlay.tag = OVERLAY_TAG
            overlay.setBackgroundColor(Color.argb(128, 0, 0, 0))
            overlay.isClickable = true
            overlay.addView(ProgressBar(overlay.context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            container.addView(overlay, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            overlay.elevation = 100f
        }
    }
}
