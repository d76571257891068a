/*
 * Handles the reply to the referred-users request. On success it parses the users array with Gson
 * into ReferralUserModel objects. It then fills the fragment's RecyclerView, or shows
 * listContainer when the array is empty. On failure it shows the reply's message as a toast.
 */
package com.alrario.ui.fragment.referral

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.JsonListener
import com.alrario.model.referal.ReferralUserModel
import com.google.gson.Gson
import utils.NetworkUtils
import org.json.JSONObject
import java.lang.reflect.Type

class ReferredFriendsResponseListener(val fragment: ReferredFriendsFragment) : JsonListener {

    override fun onJson(response: JSONObject) {
        // Ignores the reply once the fragment is detached, since requireActivity would then throw.
        if (!fragment.isAdded) return

        if (response.optBoolean("success")) {
            // A missing success flag reads as false. Once success is true, a missing users array
            // makes getJSONArray throw JSONException.
            val replyArray = response.getJSONArray("users").toString()
            val type: Type = ReferredUsersListType().type
            val listOfReferredUsers: ArrayList<ReferralUserModel> = Gson().fromJson(replyArray, type)

            if (listOfReferredUsers.size > 0) {
                ReferredFriendsFragment.getBinding(fragment).listContainer.visibility = View.GONE
                ReferredFriendsFragment.getBinding(fragment).recyclerView.layoutManager = LinearLayoutManager(fragment.requireActivity())
                ReferredFriendsFragment.getBinding(fragment).recyclerView.adapter = fragment.ReferredUsersAdapter(listOfReferredUsers)
            } else {
                ReferredFriendsFragment.getBinding(fragment).listContainer.visibility = View.VISIBLE
            }
        } else {
            NetworkUtils.showToast(fragment.requireActivity(), response.optString("message"))
        }
    }
}
