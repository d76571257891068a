/*
 * Handles a click by running one screen action picked by the kind value given at construction,
 * casting the stored target to the screen type that action expects. Kinds 0 to 10 each have their
 * own branch, and any other value falls through to the football team preview action.
 */
package app.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.alrario.R
import com.alrario.ui.activites.PrivacyPolicyActivity
import com.alrario.ui.activites.SetUserNameActivity
import com.alrario.ui.fragment.CompletedDetailFragmentNew
import com.alrario.ui.fragment.ReceiveFragment
import com.alrario.ui.fragment.ReferAndEarnFragment
import com.alrario.ui.fragment.ScorecardFragment
import com.alrario.ui.fragment.TransactionHistoryFragment
import com.alrario.ui.fragment.YourTicketsFragment
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew
import com.alrario.ui.fragment.referral.RewardFragment
import com.alrario.ui.fragment.teammangment.TeamPreviewFragment
import com.alrario.ui.fragment.teammangment.football.FootballTeamPreviewFragment
import utils.NetworkUtils

// kind selects which screen's click action runs on target
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * The casts happen only when a click arrives. A target whose class does not match its kind
     * therefore throws ClassCastException at click time, not when the listener is created.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as PrivacyPolicyActivity).onBackPressed()
            1 -> SetUserNameActivity.goToPreviousImage(target as SetUserNameActivity)
            2 -> CompletedDetailFragmentNew.closeDetail(target as CompletedDetailFragmentNew)
            // Kinds 3, 6 and 7 pop the host activity's fragment back stack. requireActivity throws
            // IllegalStateException if the fragment is no longer attached when clicked.
            3 -> (target as ReceiveFragment).requireActivity().supportFragmentManager.popBackStack()
            4 -> {
                val fragment = target as ReferAndEarnFragment
                // The code comes from the stored user. With no context or no referral code, an
                // empty string is copied.
                val manager = fragment.requireActivity().getSystemService("clipboard") as ClipboardManager
                val context = fragment.context
                manager.setPrimaryClip(
                    ClipData.newPlainText(
                        "text",
                        if (context != null)
                            NetworkUtils.getUser(context).referralCode ?: ""
                        else ""
                    )
                )
                // The toast is shown even when the copied text is empty.
                NetworkUtils.showToast(fragment.requireActivity(), "Referral code copied to clipboard")
            }
            5 -> ScorecardFragment.onBackClicked(target as ScorecardFragment)
            6 -> (target as TransactionHistoryFragment).requireActivity().supportFragmentManager.popBackStack()
            7 -> (target as YourTicketsFragment).requireActivity().supportFragmentManager.popBackStack()
            8 -> {
                val fragment = target as ContestHomeFragmentNew
                // The window's status bar colour is set before the pop, and it stays on the
                // activity window after this fragment leaves.
                fragment.requireActivity().window.statusBarColor =
                    ContextCompat.getColor(fragment.requireActivity(), R.color.new_bg_color)
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
            9 -> (target as RewardFragment).onHistoryTabClick()
            // The preview fragment is passed to its own method as the argument.
            10 -> (target as TeamPreviewFragment).openCreateTeamFragment(target)
            else -> (target as FootballTeamPreviewFragment).openCreateTeamScreen()
        }
    }
}
