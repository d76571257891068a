/*
 * Lets a user pick a profile avatar from a swipeable pager and submit a user name with an optional
 * referrer. onCreate requests the avatar list and wires the buttons to click listeners. The
 * companion functions then move the pager or send the profile. At submit time, the pager's current
 * position is used as the index into imageList. For that reason, the adapter's list and imageList
 * must hold the same avatars in the same order.
 */
package com.alrario.ui.activites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.core.ApiRequests
import app.databinding.AbstractAuthBinding
import app.handlers.ClickHandler
import app.handlers.SetUserNameCallback
import app.handlers.SetUserNameClickListener
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.UserAvatar
import utils.NetworkUtils
import org.json.JSONObject

class SetUserNameActivity : AppCompatActivity() {
    private lateinit var binding: AbstractAuthBinding
    /**
     * The list starts empty. While it is empty, submitting sends the avatar id 1.
     */
    var imageList = ArrayList<UserAvatar>()
    private var type = 0

    companion object {
        @JvmStatic
        fun goToNextImage(activity: SetUserNameActivity) = activity.binding.run {
            // The pager itself keeps the page index within its adapter's count.
            if (pagerContent.currentItem < activity.imageList.size) {
                pagerContent.currentItem = pagerContent.currentItem + 1
            }
        }

        fun goToPreviousImage(activity: SetUserNameActivity) = activity.binding.run {
            // Stops at the first avatar. For example, at position 0 nothing changes.
            if (pagerContent.currentItem > 0) {
                pagerContent.currentItem = pagerContent.currentItem - 1
            }
        }

        @JvmStatic
        fun submitUserName(activity: SetUserNameActivity) = activity.binding.run {
            // The empty check trims spaces but the length check counts the raw text. So "  ab"
            // passes with length 4, while "   " is rejected as empty.
            if (edtSecond.text.toString().trim().isEmpty()) {
                edtSecond.error = "You Need to Enter User name"
            } else if (edtSecond.text.length < 3) {
                edtSecond.error = "Minimum 3 character required"
            } else {
                val networkAvailable = NetworkUtils.isNetworkAvailable(activity.applicationContext)
                // When offline, the submission is dropped with no message to the user.
                if (networkAvailable) {
                    try {
                        val currentUser = NetworkUtils.getUser(activity)
                        val requestData = JSONObject().apply {
                            put("username", edtSecond.text.toString())
                            if (activity.imageList.size > 0)
                                // The id comes from the avatar currently shown. For example, at
                                // pager position 2 it is imageList[2].id.
                                put("imageId", activity.imageList[pagerContent.currentItem].id)
                            else put("imageId", 1)
                            // The referrer field is sent as typed, even when it is empty.
                            put("referredBy", edtFirst.text.toString())
                        }
                        ApiRequests.patchWithRetry(
                            activity, "users/complete-profile/${currentUser.walletAddress}",
                            requestData, SetUserNameCallback(currentUser, activity)
                        )
                    } catch (e: Exception) {
                        // Any failure while building or sending the request is only printed, so
                        // the screen stays as it was.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_user_name)
        val requestData = JSONObject()
        // The avatar request starts before the buttons are wired. A submit made before it
        // completes sees the empty list and sends id 1.
        ApiRequests.getCachedWithRefresh(
            this, "users/sample-images", requestData,
            false, AvatarListCallback(this)
        )
        binding.btnSubmit.setOnClickListener(SetUserNameClickListener(this, 0))
        binding.imgFirst.setOnClickListener(ClickHandler(this, 1))
        binding.imgSecond.setOnClickListener(SetUserNameClickListener(this,1))
        binding.apply {
            // The keyboard is asked for only if the name field actually took focus.
            if (edtSecond.requestFocus()) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(edtSecond, 1)
            }
        }
    }

    internal fun getBinding() = binding

    /**
     * The adapter reads its own list, not the activity's imageList, so getCount follows whatever
     * list it was built with.
     */
    inner class AvatarPagerAdapter(private val imageList: ArrayList<UserAvatar>) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = applicationContext
            val layoutInflater = LayoutInflater.from(context)
            // Inflating with attachToRoot false and then calling addView attaches the page once.
            // The returned view doubles as the page's key.
            val itemView = layoutInflater.inflate(R.layout.profile_slide, container, false)
            val imageView = itemView.findViewById<ImageView>(R.id.imageView2)
            Glide.with(this@SetUserNameActivity).load(imageList[position].image).into(imageView)
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }

        override fun getCount(): Int {
            return imageList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Pages are matched by identity, which fits because instantiateItem returns the page
            // view itself as its key.
            return view === `object`
        }
    }
}
