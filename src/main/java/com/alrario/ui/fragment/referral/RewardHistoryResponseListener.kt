/*
 * Handles the reply to the referral-transactions request. On success it turns the transactions
 * array into ReferralTransactionModel objects with Gson. It then attaches a TransactionsAdapter,
 * or shows listContainer when nothing came back. On failure it shows the server's message as a
 * toast.
 */
package com.alrario.ui.fragment.referral

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.JsonListener
import com.alrario.model.referal.ReferralTransactionModel
import com.google.gson.Gson
import utils.NetworkUtils
import org.json.JSONObject
import java.lang.reflect.Type

class RewardHistoryResponseListener(val fragment: RewardHistoryFragment) : JsonListener {

    override fun onJson(response: JSONObject) {
        // A reply that arrives after the fragment is detached is ignored, because requireActivity
        // below would throw.
        if (!fragment.isAdded) return

        if (response.optBoolean("success")) {
            val replyArray = response.getJSONArray("transactions").toString()
            val type: Type = TransactionsListType().type
            val listOfTransactions: ArrayList<ReferralTransactionModel> = Gson().fromJson(replyArray, type)

            // A JSON array [] parses to an empty list, so listContainer is also shown for a
            // successful reply that has no transactions.
            if (listOfTransactions.size > 0) {
                RewardHistoryFragment.getBinding(fragment).listContainer.visibility = View.GONE
                RewardHistoryFragment.getBinding(fragment).recyclerView.layoutManager = LinearLayoutManager(fragment.requireActivity())
                RewardHistoryFragment.getBinding(fragment).recyclerView.adapter = fragment.TransactionsAdapter(listOfTransactions)
            } else {
                RewardHistoryFragment.getBinding(fragment).listContainer.visibility = View.VISIBLE
            }
        } else {
            NetworkUtils.showToast(fragment.requireActivity(), response.optString("message"))
        }
    }
}
