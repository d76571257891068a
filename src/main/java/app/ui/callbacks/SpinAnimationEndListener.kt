/*
 * Chains wheel spins: when the current animation ends, it starts the given rotation on the wheel
 * image. The fragment can use this to queue a follow-up spin after the running one.
 */
package app.ui.callbacks

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.alrario.ui.fragment.SpinWheelFragment

class SpinAnimationEndListener(
    private val fragment: SpinWheelFragment,
    private val animation: RotateAnimation
) : Animation.AnimationListener {
    override fun onAnimationStart(arg0: Animation) {}
    override fun onAnimationRepeat(arg0: Animation) {}
    override fun onAnimationEnd(arg0: Animation) {
        fragment.binding.imgWheel.startAnimation(animation)
    }
}
