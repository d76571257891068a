/*
 * Drives the captain/vice-captain screen through a team-update request: a loader on start, and a
 * toast on error. On a SUCCESS status it confirms, then reloads the my-team list of the contest
 * home fragment found by tag.
 */
package app.teams

import app.core.ResponseHandler
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew
import com.alrario.ui.fragment.teammangment.CaptainViceCaptainFragment
import org.json.JSONObject

class TeamUpdateCallback(val fragment: `CaptainViceCaptainFragment`) : ResponseHandler {
    override fun onStart() {
        fragment.showLoader()
    }

    override fun onSuccess(response: JSONObject) {
        // Statuses other than SUCCESS fall through with no feedback.
        when (response.optString("status")) {
            "SUCCESS" -> {
                fragment.showSuccessDialog("Team updated Successfully")
                // The nullable cast gives null when no fragment has this tag, and the reload is
                // then skipped.
                val contestHomeFragment = fragment.parentFragmentManager
                    .findFragmentByTag("ContestHomeFragmentNew") as ContestHomeFragmentNew?
                contestHomeFragment?.getMyTeamFragment()?.loadMyTeams(false)
            }
        }
    }

    override fun onError(error: String) {
        fragment.showToast(error)
    }
}
