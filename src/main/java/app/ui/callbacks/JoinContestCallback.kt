/*
 * Handles the server reply that lists the user's teams before joining a contest pool, and picks
 * the next screen on the owning fragment. A successful reply is parsed with Gson into the
 * fragment's team list. With no teams it opens team creation, with one team it shows either an
 * already-joined dialog or a join dialog, and with several it pushes a team-selection screen.
 * Start and error callbacks do nothing, and any exception is only printed.
 */
package app.ui.callbacks

import android.os.Bundle
import app.core.ResponseHandler
import com.alrario.R
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.ui.fragment.JoinContestFragment
import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class JoinContestCallback(private val fragment: JoinContestFragment) : ResponseHandler {

    override fun onStart() {
    }

    override fun onSuccess(response: JSONObject) {
        try {
            // Any status other than SUCCESS is ignored, and the fragment's team list is left
            // unchanged.
            if (response.optString("status") == "SUCCESS") {
                val myTeamList: ArrayList<MyTeamsPlayerModelNew> = Gson().fromJson(
                    response.getJSONArray("response").toString(),
                    PlayerTeamListType().type
                )
                fragment.teamList = myTeamList

                if (fragment.teamList.size > 0) {
                    if (fragment.teamList.size == 1) {
                        // A single team that has joined some pool may still not have joined this
                        // one, so its pools are scanned for this pool's id.
                        if (fragment.teamList[0].isJoinedAnyPool) {
                            var isAlreadyJoined = false
                            for (teamPoolsModel in fragment.teamList[0].teamPoolsList!!) {
                                if (teamPoolsModel.pool == fragment.poolsModel?.pid) {
                                    isAlreadyJoined = true
                                    break
                                }
                            }
                            if (isAlreadyJoined) {
                                fragment.showTeamAlreadyJoinedDialog()
                            } else {
                                // Passes the entry fee from the fragment's pool model and the team
                                // id, both as strings.
                                fragment.showJoinDialog(
                                    fragment.poolsModel?.entryFee.toString(),
                                    fragment.teamList[0].id.toString()
                                )
                            }
                        } else {
                            fragment.showJoinDialog(
                                fragment.poolsModel?.entryFee.toString(),
                                fragment.teamList[0].id.toString()
                            )
                        }
                    } else {
                        // Open team selection fragment
                        val selectFragment = ContestTeamSelectFragment()
                        // The selection screen reads the pool and match models by these keys. It
                        // is added over R.id.frame_full and put on the back stack, so Back returns
                        // here.
                        val bundle = Bundle()
                        bundle.putSerializable("pool_model", fragment.poolsModel)
                        bundle.putSerializable("MATCH_MODEL", fragment.matchModel)
                        selectFragment.arguments = bundle
                        fragment.parentFragmentManager.beginTransaction()
                            .add(R.id.frame_full, selectFragment, "ContestTeamSelectFragment")
                            .addToBackStack(null)
                            .commit()
                    }
                } else {
                    fragment.openCreateTeam()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(s: String) {
    }

    // Helper class for type reference
    private class PlayerTeamListType : TypeToken<ArrayList<MyTeamsPlayerModelNew>>()
}
