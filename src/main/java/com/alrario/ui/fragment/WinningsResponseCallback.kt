/*
 * Applies a paged winnings response to WinningsFragment, parsing the whole JSON into
 * WinningResponseModelNew. On SUCCESS it does one of three things: shows a single prize message,
 * appends the page to winningsList and notifies the adapter, or marks the data as loaded when a
 * page comes back empty. A failure status and a transport error both show the no-data panel with a
 * message. Every normal exit calls setApiCalling(false).
 */
package com.alrario.ui.fragment

import android.view.View
import app.core.ResponseHandler
import com.alrario.model.WinningResponseModelNew
import com.google.gson.Gson
import org.json.JSONObject
import java.util.Locale

internal class WinningsResponseCallback(private val fragment: WinningsFragment) : ResponseHandler {
    override fun onStart() { fragment.refreshMainActivity() }
    override fun onSuccess(result: JSONObject) {
        fragment.binding.progressBarMain.visibility = View.GONE
        fragment.binding.progressBarLoading.visibility = View.GONE
        val responseModel = Gson().fromJson(result.toString(), WinningResponseModelNew::class.java)
        if (responseModel.status == "SUCCESS") {
            // A single winner shows only the prize message instead of the list
            if (fragment.poolmodel?.winnersCount == 1 && responseModel.winningList.isNotEmpty()) {
                fragment.binding.relativeHeader.visibility = View.GONE
                fragment.binding.relativeRecycle.visibility = View.GONE
                fragment.binding.linerNoData.visibility = View.GONE
                fragment.binding.relativeWinningOne.visibility = View.VISIBLE
                // The amount is formatted to two decimals with the default locale, and the
                // currency name is upper-cased with Locale.ROOT. A null pool model, currency info
                // or currency name throws here.
                fragment.binding.txtMessageWinning.text = "Secure a winning prize of ${"%.2f".format(responseModel.winningList[0].amount)} ${fragment.poolmodel?.currencyInfo?.currencyName!!.uppercase(Locale.ROOT)}"
                fragment.setApiCalling(false)
                return
            } else {
                fragment.binding.relativeHeader.visibility = View.VISIBLE
                fragment.binding.relativeRecycle.visibility = View.VISIBLE
                fragment.binding.relativeWinningOne.visibility = View.GONE
                if (responseModel.winningList.size > 0) {
                    fragment.winningsList.addAll(responseModel.winningList)
                    // The start index is the list size after appending minus the page size. For
                    // example, 10 existing rows plus a page of 5 gives size 15, so rows 10 to 14
                    // are inserted.
                    fragment.winningsAdapter!!.notifyItemRangeInserted(fragment.winningsList.size - responseModel.winningList.size, responseModel.winningList.size)
                } else {
                    // An empty page is taken as the end of the data. The empty-state panel
                    // replaces the list only on the first page, so rows from earlier pages stay
                    // visible.
                    fragment.markDataLoaded(true)
                    if (fragment.page == 1) {
                        fragment.binding.relativeHeader.visibility = View.GONE
                        fragment.binding.relativeRecycle.visibility = View.GONE
                        fragment.binding.linerNoData.visibility = View.VISIBLE
                        fragment.binding.relativeWinningOne.visibility = View.GONE
                        fragment.binding.txtError.text = "No data found"
                    }
                }
            }
        } else {
            fragment.binding.relativeHeader.visibility = View.GONE
            fragment.binding.relativeRecycle.visibility = View.GONE
            fragment.binding.linerNoData.visibility = View.VISIBLE
            fragment.binding.relativeWinningOne.visibility = View.GONE
            fragment.binding.txtError.text = result.optString("message")
        }
        fragment.setApiCalling(false)
    }

    override fun onError(error: String) {
        fragment.binding.progressBarMain.visibility = View.GONE
        fragment.binding.progressBarLoading.visibility = View.GONE
        fragment.setApiCalling(false)
        fragment.binding.relativeHeader.visibility = View.GONE
        fragment.binding.relativeRecycle.visibility = View.GONE
        fragment.binding.linerNoData.visibility = View.VISIBLE
        fragment.binding.relativeWinningOne.visibility = View.GONE
        fragment.binding.txtError.text = error
    }
}
