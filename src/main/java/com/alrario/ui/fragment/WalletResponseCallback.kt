/*
 * Receives the wallet transactions JSON. When success is true, it parses the transactions array,
 * sorts it with TransactionDateComparator and binds it to the fragment's list with a fresh
 * LinearLayoutManager. Otherwise it toasts the server message.
 */
package com.alrario.ui.fragment

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.JsonListener
import com.alrario.model.transaction.TransactionModel
import com.google.gson.Gson
import org.json.JSONObject

internal class WalletResponseCallback(private val fragment: WalletFragment) : JsonListener {
    override fun onJson(result: JSONObject) {
        if (result.optBoolean("success")) {
            val listType = TransactionListTypeToken().type
            val listFromJson = Gson().fromJson<ArrayList<TransactionModel>>(
                result.getJSONArray("transactions").toString(),
                listType
            )
            // An empty array leaves the list as it was, with no empty-state message.
            if (listFromJson.size > 0) {
                if (listFromJson.size > 1) {
                    listFromJson.sortWith(TransactionDateComparator())
                }
                fragment.binding.rvList.layoutManager = LinearLayoutManager(fragment.attachedActivity)
                // A cache one larger than the list lets every row view be kept off-screen without
                // rebinding.
                fragment.binding.rvList.setItemViewCacheSize(listFromJson.size + 1)
                fragment.binding.rvList.adapter = fragment.TransactionAdapter(listFromJson)
            }
        } else {
            Toast.makeText(fragment.requireActivity(), result.optString("message"), Toast.LENGTH_LONG).show()
        }
    }
}
