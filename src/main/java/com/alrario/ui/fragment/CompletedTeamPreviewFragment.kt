/*
 * Shows a read-only preview of one saved team for a match. The fragment reads the match model and
 * a team id from its arguments, requests that team from the server and draws its lineup into the
 * llTeam container. fetchTeamPlayers stores the parsed MyTeamsPlayerModelNew in teamModel and then
 * calls populateTeamPreview. That method fills the header and, for each of four roles in a fixed
 * order, calls addRoleTitle and then addRoleRow, which builds one stacked tile per matching player
 * with addChildViews and places the tiles into two horizontal rows. teamModel must be set before
 * any drawing method runs, because they read it through non-null assertions.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.core.ApiRequests
import app.core.ResponseHandler
import app.databinding.TeamSelectionLayoutBase
import extensions.dimenToPx
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.model.players.PlayerModelNew
import com.google.gson.Gson
import utils.NetworkUtils
import org.json.JSONObject

/**
 * Extends BaseFragment, whose showToast and refreshMainActivity serve as the request's start and
 * error callbacks.
 */
class CompletedTeamPreviewFragment : BaseFragment() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Match passed in under the MATCH_MODEL argument; it supplies the sport and id for the request
     * path and the two short team names for the header.
     */
    private var matchesModel: MatchesModelNew? = null

    /**
     * Stays null until a SUCCESS response is parsed; the drawing methods assert on its player list
     * and role categories.
     */
    private var teamModel: MyTeamsPlayerModelNew? = null
    private lateinit var mBinding: TeamSelectionLayoutBase
    /**
     * Team id sent as the teamId query parameter. Bundle.getLong yields 0 when the id argument is
     * absent.
     */
    private var id: Long? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_completed_team_preview,
            container,
            false
        )
        // Argument reading and the request share one try block, so a missing argument bundle
        // (requireArguments throws) skips the request but still lets the back button and the
        // returned view be set up below.
        try {
            matchesModel = requireArguments().getSerializableCompat(
                "MATCH_MODEL",
                MatchesModelNew::class.java
            )
            id = requireArguments().getLong("id")
            // Without a network the request is not made and the preview stays empty; nothing in
            // this class retries it later.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                fetchTeamPlayers()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return mBinding.root
    }

    /**
     * Fills the header from teamModel and matchesModel, then appends the four role sections to
     * llTeam without clearing it, so a second call would add a second copy. Any !! that hits a
     * null throws into the catch below, which stops drawing at that point and leaves the sections
     * already added in place.
     */
    @SuppressLint("SetTextI18n")
    private fun populateTeamPreview() {
        try {
            mBinding.tvPlayerCount.text = teamModel?.selectedPlayers!!.size.toString()
            mBinding.tvTotalPoints.text = teamModel?.totalPoints!!.toString()
            mBinding.tvPointsLabel.text = "Total Point"

            matchesModel?.let {
                mBinding.tvTeamA.text = it.teamAModel!!.shortName
                mBinding.tvTeamB.text = matchesModel!!.teamBModel!!.shortName
            }
            // Shows the per-side split of picked players; for example, teamACount 6 and teamBCount
            // 5 give "6 : 5".
            mBinding.tvTeamCount.text = "${teamModel?.teamACount} : ${teamModel?.teamBCount}"

            // Sections are appended in this order, with each title before its rows, so llTeam
            // reads title, baseRow, playerRow2 for wicket keepers, then batters, all-rounders and
            // bowlers.
            addRoleTitle(getText(R.string.wicket_keeper))
            addRoleRow(getString(R.string.wk), teamModel?.selectedPlayers!!)

            addRoleTitle(getText(R.string.batters))
            addRoleRow(getString(R.string.bat), teamModel?.selectedPlayers!!)

            addRoleTitle(getText(R.string.all_rounders))
            addRoleRow(getString(R.string.ar), teamModel?.selectedPlayers!!)

            addRoleTitle(getText(R.string.bowlers))
            addRoleRow(getString(R.string.bowl), teamModel?.selectedPlayers!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one tile per player whose role equals role and adds two horizontal rows to llTeam:
     * baseRow, then playerRow2, which is added even when it holds no tiles. role is also matched
     * against the literals in the when below to pick a category count; a role equal to none of
     * them builds tiles but never attaches them.
     */
    fun addRoleRow(role: String, selectedPlayers: ArrayList<PlayerModelNew>) {
        val baseRow = LinearLayout(requireActivity())
        // baseRow and playerRow2 share this one params object, so a margin change for one row
        // changes the other too. Setting margins after the params are assigned still works because
        // the view keeps the same object and layout has not run yet.
        var layoutParamsRow = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        baseRow.gravity = Gravity.CENTER_HORIZONTAL
        baseRow.layoutParams = layoutParamsRow
        layoutParamsRow.setMargins(
            0,
            resources.getDimension(R.dimen._6ssp).dimenToPx(),
            0,
            0
        )// left, top, right, bottom
        baseRow.orientation = LinearLayout.HORIZONTAL

        val playerRow2 = LinearLayout(requireActivity())
        playerRow2.gravity = Gravity.CENTER_HORIZONTAL
        playerRow2.layoutParams = layoutParamsRow
        layoutParamsRow.setMargins(
            0,
            resources.getDimension(R.dimen._6ssp).dimenToPx(),
            0,
            0
        )
        playerRow2.orientation = LinearLayout.HORIZONTAL


        for (i in selectedPlayers.indices) {
            if (selectedPlayers[i].role == role) {

                // Captain or vice-captain badge; it goes into innerRoleRow only when the player's
                // pid matches one of them, otherwise innerRoleRow stays empty.
                var iv_role = ImageView(requireActivity())
                iv_role.layoutParams = ViewGroup.LayoutParams(
                    resources.getDimension(R.dimen._10ssp).dimenToPx(),
                    resources.getDimension(R.dimen._10ssp).dimenToPx(),
                )
                iv_role.foregroundGravity = Gravity.CENTER_HORIZONTAL

                var innerRoleRow = LinearLayout(requireActivity())
                var roleRowLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // These margins place the badge inside the tile's frame; the photo, name and
                // points layers are placed the same way by their own top margins of 0, 40 and 52.
                roleRowLayoutParams.setMargins(
                    resources.getDimension(R.dimen._40ssp).dimenToPx(),
                    resources.getDimension(R.dimen._30ssp).dimenToPx(),
                    0,
                    0
                )
                innerRoleRow.layoutParams = roleRowLayoutParams
                innerRoleRow.gravity = Gravity.CENTER_HORIZONTAL
                if (selectedPlayers[i].pid == teamModel?.captainModel?.pid) {
                    iv_role.setImageResource(R.drawable.ic_captain)
                    innerRoleRow.addView(iv_role)
                }
                if (selectedPlayers[i].pid == teamModel?.viceCaptain?.pid) {
                    iv_role.setImageResource(R.drawable.ic_vscaptain)
                    innerRoleRow.addView(iv_role)
                }

                // Player photo, loaded asynchronously by Glide into a 40ssp square.
                var iv = ImageView(requireActivity())
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(requireActivity()).load(selectedPlayers[i].image).into(iv)
                iv.layoutParams = ViewGroup.LayoutParams(
                    resources.getDimension(R.dimen._40ssp).dimenToPx(),
                    resources.getDimension(R.dimen._40ssp).dimenToPx()
                )
                iv.foregroundGravity = Gravity.CENTER_HORIZONTAL

                val linearLayout = LinearLayout(requireActivity())
                linearLayout.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                linearLayout.gravity = Gravity.CENTER_HORIZONTAL
                linearLayout.addView(iv)

                // Name label holder, 55ssp wide and pushed 40ssp down so it sits below the 40ssp
                // photo.
                val linearLayout1 = LinearLayout(requireActivity())
                var linearLayoutParams = LinearLayout.LayoutParams(
                    resources.getDimension(R.dimen._55ssp).dimenToPx(),
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayout1.layoutParams = linearLayoutParams
                linearLayout1.gravity = Gravity.CENTER
                linearLayoutParams.setMargins(
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    resources.getDimension(R.dimen._40ssp).dimenToPx(),
                    0,
                    0
                )

                val tv = TextView(requireActivity())
                tv.setSingleLine()
                tv.gravity = Gravity.CENTER
                // The !! throws when pname is null. Only the first two space-separated parts are
                // used: "Ann Lee Ray" becomes "A Lee", while a single word such as "Ray" is shown
                // unchanged.
                val firstName = selectedPlayers[i].pname?.split(" ")!!
                // Shorten the first name to its initial when the name has several parts
                if (firstName.size > 1) {
                    val firstCharLastName = firstName[0].substring(0, 1)
                    tv.text = "$firstCharLastName ${firstName[1]}"
                } else {
                    tv.text = selectedPlayers[i].pname
                }
                tv.setTextColor(Color.parseColor("#0F0F0F"))

                // Players whose team field equals the first_team_name string get the white label
                // background; every other value, null included, gets the black one.
                if (selectedPlayers[i].team == getString(R.string.first_team_name)) {
                    tv.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_cornor)
                } else {
                    tv.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_black_cornor)
                }
                val linearLayoutParams1 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayoutParams1.setMargins(
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    0,
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    0
                )
                tv.layoutParams = linearLayoutParams1
                tv.setPadding(
                    resources.getDimension(R.dimen._5ssp).dimenToPx(), 0,
                    resources.getDimension(R.dimen._5ssp).dimenToPx(), 0
                )
                // Applied after the color is set, so any text color the playerNameStyle style
                // defines replaces the one set above.
                TextViewCompat.setTextAppearance(tv, R.style.playerNameStyle)
                linearLayout1.addView(tv)

                // Points holder, 65ssp wide and 52ssp down, so it sits under the name label.
                var ll_bottom = LinearLayout(requireActivity())
                linearLayoutParams = LinearLayout.LayoutParams(
                    resources.getDimension(R.dimen._65ssp).dimenToPx(),
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayoutParams.setMargins(
                    0,//left
                    resources.getDimension(R.dimen._52ssp).dimenToPx(),//top
                    0,
                    0
                )
                ll_bottom.layoutParams = linearLayoutParams
                ll_bottom.gravity = Gravity.CENTER

                var bubble = TextView(requireActivity())
                bubble.textSize = resources.getDimension(R.dimen._10ssp).dimenToPx().toFloat()
                bubble.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                bubble.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
                bubble.text = selectedPlayers[i].points.toString()
                val linearLayoutParamsBottom = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                bubble.layoutParams = linearLayoutParamsBottom
                bubble.setPadding(
                    resources.getDimension(R.dimen._5ssp).dimenToPx(), 0,
                    resources.getDimension(R.dimen._5ssp).dimenToPx(), 0
                )
                // As with the name, style attributes applied here override the size and color set
                // above wherever the style defines them.
                TextViewCompat.setTextAppearance(bubble, R.style.playerNameStyle)
                ll_bottom.addView(bubble)

                // Tile container, 65ssp wide with a 15ssp bottom gap; its four layers overlap
                // instead of stacking.
                val frameLayout = FrameLayout(requireActivity())
                val frameLayoutLayoutParams = FrameLayout.LayoutParams(
                    resources.getDimension(R.dimen._65ssp).dimenToPx(),
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                frameLayout.layoutParams = frameLayoutLayoutParams
                // Gravity is set after the params are assigned; it still takes effect because the
                // frame holds this same object.
                frameLayoutLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
                frameLayoutLayoutParams.setMargins(
                    0,
                    0,
                    0,
                    resources.getDimension(R.dimen._15ssp).dimenToPx()
                )

                // More than four players of a role wrap into the second row
                when (role) {
                    "wk" -> {
                        // The !! throws when the category is null. When the count exceeds four,
                        // the first four tiles of this role go to baseRow and the rest to
                        // playerRow2. At four or fewer, all of them go to baseRow.
                        if (teamModel?.category1?.count!! > 4 && baseRow.childCount >= 4) {
                            addChildViews(frameLayout, linearLayout, innerRoleRow, linearLayout1, ll_bottom)
                            playerRow2.addView(frameLayout)
                        } else {
                            addChildViews(frameLayout, linearLayout, innerRoleRow, linearLayout1, ll_bottom)
                            baseRow.addView(frameLayout)
                        }
                    }
                    "bat" -> {
                        // Uses category2's count. That count, not the number of matching players,
                        // decides the split: with a count of 4, even a fifth matching tile stays
                        // in baseRow.
                        if (teamModel?.category2?.count!! > 4 && baseRow.childCount >= 4) {
                            addChildViews(frameLayout, linearLayout, innerRoleRow, linearLayout1, ll_bottom)
                            playerRow2.addView(frameLayout)
                        } else {
                            addChildViews(frameLayout, linearLayout, innerRoleRow, linearLayout1, ll_bottom)
                            baseRow.addView(frameLayout)
                        }
                    }

                    "all" -> {
                        // category3 pairs with the "all" literal; every case builds the tile the
                        // same way and differs only in the row it lands in.
                        if (teamModel?.category3?.count!! > 4 && baseRow.childCount >= 4) {
                            addChildViews(frameLayout, linearLayout, innerRoleRow, linearLayout1, ll_bottom)
                            playerRow2.addView(frameLayout)
                        } else {
                            addChildViews(frameLayout, linearLayout, innerRoleRow, linearLayout1, ll_bottom)
                            baseRow.addView(frameLayout)
                        }
                    }

                    "bowl" -> {
                        // category4 pairs with "bowl". A null category throws out of addRoleRow
                        // into the catch in populateTeamPreview, so this role's rows are never
                        // added.
                        if (teamModel?.category4?.count!! > 4 && baseRow.childCount >= 4) {
                            addChildViews(frameLayout, linearLayout, innerRoleRow, linearLayout1, ll_bottom)
                            playerRow2.addView(frameLayout)
                        } else {
                            addChildViews(frameLayout, linearLayout, innerRoleRow, linearLayout1, ll_bottom)
                            baseRow.addView(frameLayout)
                        }
                    }

                    else -> println("I don't know anything about it")

                }
            }
        }
        // Rows are attached only after the loop, so an exception inside it leaves this role with
        // its title but no tiles.
        mBinding.llTeam.addView(baseRow)
        mBinding.llTeam.addView(playerRow2)
    }


    /**
     * Stacks the four tile layers in a fixed order: photo, badge row, name, points. Later children
     * draw over earlier ones, so reordering changes which layer shows where they overlap. A view
     * can have only one parent, so each call needs the views from a fresh loop iteration.
     */
    private fun addChildViews(
        frameLayout: FrameLayout,
        linearLayout: LinearLayout,
        base: LinearLayout,
        linearLayout1: LinearLayout,
        ll_bottom: LinearLayout
    ) {
        frameLayout.addView(linearLayout)
        frameLayout.addView(base)
        frameLayout.addView(linearLayout1)
        frameLayout.addView(ll_bottom)
    }

    /**
     * Appends a centered heading styled with FieldNameStyle to llTeam; the caller adds it before
     * the matching rows so the heading sits above its players.
     */
    fun addRoleTitle(roleText: CharSequence) {
        val textView = TextView(requireActivity())
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        textView.text = roleText
        textView.layoutParams = layoutParams
        TextViewCompat.setTextAppearance(textView, R.style.FieldNameStyle)
        mBinding.llTeam.addView(textView)
    }

    /**
     * Requests the team at teams/<sport>/<match id>?teamId=<id> with an empty JSON object as the
     * parameters. Only a response whose status string is SUCCESS is parsed; any other status
     * leaves teamModel unset and the screen unfilled, with no message shown.
     */
    fun fetchTeamPlayers() {
        val param = JSONObject()
        ApiRequests.getCached(
            requireActivity(),
            "teams/" + matchesModel?.sport + "/" + matchesModel?.id + "?teamId=" + id,
            param,
            true, object :
                ResponseHandler {
                override fun onSuccess(response: JSONObject) {
                    try {
                        if (response.optString("status") == "SUCCESS") {
                            teamModel = Gson().fromJson(
                                response.getJSONObject("response").toString(),
                                MyTeamsPlayerModelNew::class.java
                            )
                            // populateTeamPreview runs before the team name is set, but it catches
                            // its own exceptions, so the name is still shown if drawing fails
                            // partway.
                            populateTeamPreview()
                            mBinding.tvTeamName.text = teamModel?.tname
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Called by the request handler when the request starts.
                override fun onStart() {
                    refreshMainActivity()
                }

                // The error reaches the user only as a toast; teamModel keeps its previous value.
                override fun onError(errorMessage: String?) {
                    showToast(errorMessage)
                }
            })
    }
}
