/*
 * Handles the avatar-list JSON reply for SetUserNameActivity. On success, Gson parses the "images"
 * array into the activity's imageList, and if the list is not empty the pager is reset to page 0
 * and given a new adapter over that list. Otherwise the server's "message" is shown as a long
 * toast.
 */
package com.alrario.ui.activites

import android.widget.Toast
import com.alrario.model.UserAvatar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.core.JsonListener
import org.json.JSONObject

class AvatarListCallback(val activity: SetUserNameActivity) : app.core.JsonListener {

    /**
     * Subclassing TypeToken keeps the generic list type at runtime, so Gson builds UserAvatar
     * elements instead of plain maps.
     */
    internal class AvatarListTypeToken : TypeToken<ArrayList<UserAvatar?>?>()

    override fun onJson(response: JSONObject) {
        if (response.optBoolean("success")) {
            val avatarListType = AvatarListTypeToken().type
            activity.imageList = Gson().fromJson(response.getJSONArray("images").toString(), avatarListType);
            // With an empty list the pager keeps whatever adapter it had before.
            if (activity.imageList.size > 0) {
                val binding = activity.getBinding();
                binding.pagerContent.currentItem = 0
                binding.pagerContent.adapter = activity.AvatarPagerAdapter(activity.imageList)
            }
        } else {
            Toast.makeText(activity, response.optString("message"), Toast.LENGTH_LONG).show()
        }
    }

}
