/*
 * Handles the user's tickets reply. On SUCCESS, the userTickets array is parsed with Gson, sorted
 * by TicketDateComparator when it has more than one entry, and bound to the fragment's tickets
 * list. Other statuses toast the server message, and parse failures are caught and printed.
 */
package com.alrario.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ResponseHandler
import com.alrario.model.ticket.TicketsModel
import com.google.gson.Gson
import utils.NetworkUtils
import org.json.JSONObject

internal class YourTicketsResponseCallback(private val fragment: YourTicketsFragment) : ResponseHandler {
    override fun onStart() { fragment.refreshMainActivity() }
    override fun onSuccess(result: JSONObject) {
        try {
            val status = result.optString("status")
            if (status == "SUCCESS") {
                val listType = TicketListTypeToken().type
                val listFromJson: ArrayList<TicketsModel> = Gson().fromJson(result.getJSONArray("userTickets").toString(), listType)
                // An empty array leaves the list unchanged and shows nothing.
                if (listFromJson.size > 0) {
                    if (listFromJson.size > 1) {
                        listFromJson.sortWith(TicketDateComparator())
                    }
                    fragment.binding.ticketsList.layoutManager = LinearLayoutManager(fragment.attachedActivity)
                    fragment.binding.ticketsList.adapter = fragment.TicketsAdapter(listFromJson)
                }
            } else {
                NetworkUtils.showToast(fragment.requireActivity(), result.optString("message"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Transport errors go through the fragment's own showToast rather than NetworkUtils.
     */
    override fun onError(error: String) { fragment.showToast(error) }
}
