/*
 * Drives the captain/vice-captain screen through a team-creation request: a loader on start, and a
 * toast on error. On a SUCCESS status it shows a confirmation, then finds the contest home
 * fragment by tag and asks its my-team list to reload.
 */
package app.teams

import app.core.ResponseHandler
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew
import com.alrario.ui.fragment.teammangment.CaptainViceCaptainFragment
import org.json.JSONObject

class TeamCreateCallback(val fragment: `CaptainViceCaptainFragment`) : ResponseHandler {
    override fun onStart() {
        fragment.showLoader()
    }

    override fun onSuccess(response: JSONObject) {
        // Any other status, including a missing one, is ignored without feedback.
        when (response.optString("status")) {
            "SUCCESS" -> {
                fragment.showSuccessDialog("Team created Successfully")

                // Failures in the lookup, cast or reload are only printed, so the success dialog
                // still stands.
                try {
                    val contestHomeFragment = fragment.parentFragmentManager
                        .findFragmentByTag("ContestHomeFragmentNew") as ContestHomeFragmentNew?
                    contestHomeFragment?.getMyTeamFragment()?.loadMyTeams(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onError(error: String) {
        fragment.showToast(error)

    }
}
