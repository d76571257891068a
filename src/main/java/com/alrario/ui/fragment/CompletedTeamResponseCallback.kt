/*
 * Handles the completed-teams reply. On SUCCESS it parses the response array into team models and
 * flags each selected player as captain or vice-captain by matching pid. It then shows either the
 * team list or a No Team found message. Errors hide the list and show the error text, and onStart
 * asks the fragment to refresh its main activity.
 */
package com.alrario.ui.fragment

import android.view.View
import app.core.ResponseHandler
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.google.gson.Gson
import org.json.JSONObject

internal class CompletedTeamResponseCallback(private val fragment: CompletedTeamFragment) : ResponseHandler {
    override fun onStart() { fragment.refreshMainActivity() }
    override fun onSuccess(result: JSONObject) {
        fragment.binding.progressBar.visibility = View.GONE
        try {
            val status = result.optString("status")
            if (status == "SUCCESS") {
                // Gson needs the TypeToken subclass to know the list element type. Any parse
                // failure or missing key is caught and only printed.
                val listType = TeamListTypeToken().type
                val listFromJson: ArrayList<MyTeamsPlayerModelNew> = Gson().fromJson(result.getJSONArray("response").toString(), listType)
                for (i in listFromJson.indices) {
                    // selectedPlayers is asserted non-null, so a team without it throws and the
                    // list is never shown.
                    for (j in listFromJson[i].selectedPlayers!!.indices) {
                        val bean = listFromJson[i].selectedPlayers!![j]
                        // Copy the team side from the player's team info onto the player
                        bean.team = bean.teamInfo?.team
                        // The two checks run independently, so a pid matching both captain and
                        // vice-captain sets both flags.
                        if (listFromJson[i].captainModel?.pid == bean.pid) {
                            bean.isCaption = true
                        }
                        if (listFromJson[i].viceCaptain?.pid == bean.pid) {
                            bean.isViceCaption = true
                        }
                    }
                }
                if (listFromJson.size > 0) {
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    fragment.binding.emptyText.visibility = View.GONE
                    fragment.binding.recyclerView.adapter = fragment.TeamAdapter(listFromJson)
                } else {
                    fragment.binding.recyclerView.visibility = View.GONE
                    fragment.binding.emptyText.visibility = View.VISIBLE
                    fragment.binding.emptyText.text = "No Team found"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(error: String) {
        fragment.binding.recyclerView.visibility = View.GONE
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.emptyText.visibility = View.VISIBLE
        fragment.binding.emptyText.text = error
    }
}
