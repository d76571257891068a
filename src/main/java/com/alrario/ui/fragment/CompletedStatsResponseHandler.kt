/*
 * Handles the response of the completed-match stats request for CompletedStatsFragment. On an ok
 * status it parses the response body into FantasyMainModel, merges both teams' playing elevens
 * into one list tagged with short team names, sorts it with the fragment's comparator and shows it
 * in the fragment's RecyclerView. Any other status shows the server message as a toast.
 */
package com.alrario.ui.fragment

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrario.model.fantasyPoint.FantasyMainModel
import com.alrario.model.fantasyPoint.PlayingPlayerModel
import com.google.gson.Gson
import app.core.JsonListener
import org.json.JSONObject

class CompletedStatsResponseHandler(
    val fragment: CompletedStatsFragment
) : JsonListener {

    override fun onJson(response: JSONObject) {
        if (response.optString("status") == "ok") {
            val playersList = ArrayList<PlayingPlayerModel>()
            val model = Gson().fromJson(
                response.getJSONObject("response").toString(),
                FantasyMainModel::class.java
            )

            // Team A's playing-eleven size drives the loop for both sides, so team B's list is
            // read at the same indices. A null team A list throws here.
            val size = model.points?.teama?.playing11?.size!!
            for (i in 0 until size) {
                val buyModel = model.points?.teama?.playing11!![i]
                val buyModels = model.points?.teamb?.playing11!![i]

                // Team tags come from the fragment's match model, not from the response, so both
                // team models must be non-null.
                buyModel.team = fragment.matchesModel.teamAModel!!.shortName
                buyModels.team = fragment.matchesModel.teamBModel!!.shortName
                playersList.add(buyModel)
                playersList.add(buyModels)
            }

            // Sort the list
            playersList.sortWith(CompletedStatsFragment.PlayerStatsComparator())

            // Setup RecyclerView
            fragment.binding.recyclerView.layoutManager =
                LinearLayoutManager(fragment.requireActivity())
            fragment.binding.recyclerView.adapter =
                fragment.StatsAdapter(playersList)

        } else {
            Toast.makeText(
                fragment.attachedActivity,
                response.optString("message"),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
