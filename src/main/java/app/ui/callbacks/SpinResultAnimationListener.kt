/*
 * Finishes a wheel spin once its final animation ends. It stops the fragment's animation, then
 * plays a win or lose sound and shows the matching dialog for the result code. It then reloads the
 * user's data. Codes 1 to 5 are the prize tiers chosen by SpinResultCallback, and 6 is a loss.
 */
package app.ui.callbacks

import android.view.animation.Animation
import com.alrario.R
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.fragment.SpinWheelFragment

class SpinResultAnimationListener(
    private val fragment: SpinWheelFragment,
    private val result: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(arg0: Animation) {}
    override fun onAnimationRepeat(arg0: Animation) {}
    override fun onAnimationEnd(arg0: Animation) {
        fragment.stopAnimation()
        // A code outside 1 to 6 plays no sound and shows no dialog, but user data is still fetched
        // afterwards.
        when (result) {
            1 -> {
                fragment.playSound(R.raw.win)
                fragment.showWinDialog("You have won 0.01 free matic.")
            }

            2 -> {
                fragment.playSound(R.raw.win)
                fragment.showWinDialog("You have won 0.05 free matic.")
            }

            3 -> {
                fragment.playSound(R.raw.win)
                fragment.showWinDialog("You have won 0.1 free matic.")
            }

            4 -> {
                fragment.playSound(R.raw.win)
                fragment.showWinDialog("You have won 1 free matic.")
            }

            5 -> {
                fragment.playSound(R.raw.win)
                fragment.showWinDialog("You have won 5 free matic.")
            }

            6 -> {
                fragment.playSound(R.raw.lose)
                fragment.showSorryDialog()
            }
        }

        (fragment.attachedActivity as MainActivity).fetchUserData()
    }
}
