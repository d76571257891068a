/*
 * Handles clicks on the match screen, choosing the action from the type given at construction.
 */
package app.ui.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import com.alrario.R
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.fragment.MatchFragmentNew

class MatchClickListener(
    private val fragment: MatchFragmentNew,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // Type 0 resets the status bar colour and goes back through the main activity. Any
            // other type switches the fragment to its first tab.
            0 -> {
                fragment.requireActivity().window.statusBarColor = ContextCompat.getColor(
                    fragment.requireActivity(),
                    R.color.new_bg_color
                )
                (fragment.attachedActivity as MainActivity).onBackPressed()
            }
            else -> {
                MatchFragmentNew.switchToFirstTab(fragment)
            }
        }
    }
}
