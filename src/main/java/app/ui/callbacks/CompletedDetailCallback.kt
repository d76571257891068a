/*
 * Handles the reply for a finished match's detail screen. At the start it refreshes the host
 * activity. On a SUCCESS reply it parses the "response" payload with Gson and binds the result to
 * the fragment, and on error it shows a toast. The model it parses depends on the fragment's
 * current sport, so matchesModelNew should be set before the request.
 */
package app.ui.callbacks

import com.alrario.model.matches.FootBallScoreResponseModel
import com.alrario.model.matches.ScoreBordModel
import com.alrario.ui.fragment.CompletedDetailFragmentNew
import com.google.gson.Gson
import app.core.ResponseHandler
import org.json.JSONObject

class CompletedDetailCallback(private val fragment: CompletedDetailFragmentNew) : ResponseHandler {
    override fun onStart() {
        fragment.refreshMainActivity()
    }

    override fun onSuccess(response: JSONObject) {
        try {
            if (response.optString("status") == "SUCCESS") {
                // Any sport other than CRICKET, including a null matchesModelNew, takes the else
                // branch and reads response.items.
                if (fragment.matchesModelNew?.sportName == "CRICKET") {
                    fragment.scoreBordModelNew = Gson().fromJson(
                        response.getJSONObject("response").toString(), ScoreBordModel::class.java
                    )
                    fragment.bindScoreBoard(fragment.scoreBordModelNew)
                } else {
                    val scoreResponseModel = Gson().fromJson(
                        response.getJSONObject("response").getJSONObject("items").toString(),
                        FootBallScoreResponseModel::class.java
                    )
                    // Only the first matchInfo entry is bound. An empty list throws here, and the
                    // catch below only prints it.
                    CompletedDetailFragmentNew.bindMatchInfo(fragment, scoreResponseModel.matchInfo[0])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(errorMessage: String) {
        fragment.showToast(errorMessage)
    }
}
