/*
 * Displays a saved football team for one match as rows of players grouped by position.
 * onCreateView reads the match and team id from the arguments and, when the network is up,
 * loadTeamPreview fetches the team. Its success handler parses the JSON into teamModel and calls
 * bindTeamStats, which fills the header texts and then appends a title and a row of player tiles
 * for goalkeepers, defenders, midfielders and forwards, in that order. addRoleTitle and
 * addPlayerRow append to llPlayerContainer in call order and read teamModel, so they only work
 * once the response has been parsed.
 */
package com.alrario.ui.fragment.teammangment.football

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
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.model.players.PlayerModelNew
import com.alrario.ui.fragment.BaseFragment
import com.google.gson.Gson
import app.databinding.GeneratedTeamSummaryBinding
import extensions.dimenToPx
import utils.NetworkUtils
import org.json.JSONObject

/**
 * Every player tile and title is built in code rather than declared in XML, so layout changes for
 * the pitch are made in addPlayerRow and addRoleTitle.
 */
class CompletedTeamPreviewFootballFragment : BaseFragment() {

    /**
     * Assigned first in onCreateView, so every other member may touch it only after that call.
     */
    private lateinit var mBinding: GeneratedTeamSummaryBinding

    /**
     * Team id taken from the arguments and sent as the teamId query value; Bundle.getLong yields 0
     * when the key is absent.
     */
    private var id: Long? = null
    /**
     * Match read from the arguments; supplies the sport and match id for the request path and the
     * two short team names shown in the header.
     */
    private var matchesModel: MatchesModelNew? = null
    /**
     * Parsed server response; stays null until loadTeamPreview succeeds, and the drawing methods
     * dereference its fields with !!, so they must run after it is set.
     */
    private var teamModel: MyTeamsPlayerModelNew? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_completed_team_preview_football,
            container,
            false
        )

        // A failure while reading the arguments is printed and swallowed, so the screen still
        // shows, with an empty pitch and a working back button.
        try {
            matchesModel = getSerializableCompat(requireArguments(), "MATCH_MODEL", MatchesModelNew::class.java)
            id = requireArguments().getLong("id")
            // Without a network the request is never made and teamModel stays null, leaving the
            // player area empty; nothing here retries later.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                loadTeamPreview()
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
     * Fills the header and draws the four position groups; the order of the calls below is the
     * vertical order on screen, because each call appends to llPlayerContainer. One try covers all
     * of it, so an exception in any row stops the later rows while views already added remain.
     */
    private fun bindTeamStats() {
        try {
            // The count is the size of the whole selected list, not of any one position.
            mBinding.tvPlayerCount.text = teamModel?.selectedPlayers!!.size.toString()
            mBinding.tvTotalPoints.text = teamModel?.totalPoints!!.toString()
            mBinding.tvPointsLabel.text = "Total Point"
            matchesModel?.let {
                mBinding.tvTeamAName.text = it.teamAModel!!.shortName
                mBinding.tvTeamBName.text = matchesModel!!.teamBModel!!.shortName
            }
            // Shows the two per-side counts; for example teamACount 6 and teamBCount 5 give "6 :
            // 5".
            mBinding.tvTeamCount.text = "${teamModel?.teamACount} : ${teamModel?.teamBCount}"

            // Each group passes the full selected list and addPlayerRow filters it by the role
            // string, so a player whose role matches none of the four strings is drawn nowhere.
            addRoleTitle(getText(R.string.goal_keepers))
            addPlayerRow(
                getString(R.string.role_goal_keeper),
                teamModel?.selectedPlayers!!
            )

            addRoleTitle(getText(R.string.defender))
            addPlayerRow(
                getString(R.string.role_defender),
                teamModel?.selectedPlayers!!
            )

            addRoleTitle(getText(R.string.mid_fielder))
            addPlayerRow(getString(R.string.role_mid_fielder), teamModel?.selectedPlayers!!)

            addRoleTitle(getText(R.string.striker))
            addPlayerRow(getString(R.string.role_forward), teamModel?.selectedPlayers!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws every player in model whose role equals role as a stacked tile and appends two
     * horizontal rows to llPlayerContainer: the main row and a second row that only defenders or
     * midfielders overflow into. Both rows are appended even when empty, and tiles keep the order
     * of model.
     */
    fun addPlayerRow(role: String, model: ArrayList<PlayerModelNew>) {
        val linearLayout = LinearLayout(requireActivity())
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.gravity = Gravity.CENTER_HORIZONTAL
        linearLayout.layoutParams = lp
        // lp is shared by both rows, so this margin and the one set again below act on the same
        // object and give each row the same top gap.
        lp.setMargins(0, resources.getDimension(R.dimen._6ssp).dimenToPx(), 0, 0)
        linearLayout.orientation = LinearLayout.HORIZONTAL

        // Second row, used when a line has more than four players
        val linearLayoutDefend = LinearLayout(requireActivity())
        linearLayoutDefend.gravity = Gravity.CENTER_HORIZONTAL
        linearLayoutDefend.layoutParams = lp
        lp.setMargins(0, resources.getDimension(R.dimen._6ssp).dimenToPx(), 0, 0)
        linearLayoutDefend.orientation = LinearLayout.HORIZONTAL
        // The entire list is walked on every call, so the four calls in bindTeamStats scan it four
        // times.
        for (i in model.indices) {
            if (model[i].role == role) {

                // Badge for the captain or vice-captain mark; it is added to the header only when
                // the player's pid matches one of them, so other players get an empty header.
                val linear_layout_rule = ImageView(requireActivity())
                val lp1_rule = ViewGroup.LayoutParams(
                    resources.getDimension(R.dimen._10ssp).dimenToPx(),
                    resources.getDimension(R.dimen._10ssp).dimenToPx()
                )
                linear_layout_rule.layoutParams = lp1_rule

                val linearLayoutHeader = LinearLayout(requireActivity())
                val lpHeader = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The header is offset right and down inside the tile so the badge sits over the
                // corner of the photo.
                lpHeader.setMargins(
                    resources.getDimension(R.dimen._40ssp).dimenToPx(),
                    resources.getDimension(R.dimen._30ssp).dimenToPx(),
                    0,
                    0
                )
                linearLayoutHeader.layoutParams = lpHeader
                linearLayoutHeader.gravity = Gravity.CENTER_HORIZONTAL

                if (model[i].pid == teamModel?.captainModel?.pid) {
                    linear_layout_rule.setImageResource(R.drawable.ic_captain)
                    linearLayoutHeader.addView(linear_layout_rule)
                }
                if (model[i].pid == teamModel?.viceCaptain?.pid) {
                    linear_layout_rule.setImageResource(R.drawable.ic_vscaptain)
                    linearLayoutHeader.addView(linear_layout_rule)
                }


                // Player photo, loaded asynchronously by Glide from the image value and cropped
                // into a 40ssp square.
                val linear_layout_player = ImageView(requireActivity())
                linear_layout_player.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(requireActivity()).load(model[i].image).into(linear_layout_player)
                linear_layout_player.layoutParams = ViewGroup.LayoutParams(
                    resources.getDimension(R.dimen._40ssp).dimenToPx(),
                    resources.getDimension(R.dimen._40ssp).dimenToPx()
                )

                // The body spans the tile width and centres the photo horizontally.
                val linearLayoutBody = LinearLayout(requireActivity())
                val lpBody = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayoutBody.layoutParams = lpBody
                linearLayoutBody.gravity = Gravity.CENTER_HORIZONTAL
                linearLayoutBody.addView(linear_layout_player)

                // The name box is 55ssp wide and pushed 40ssp down so it lies under the photo in
                // the frame; the setMargins call below changes these params after they are
                // attached.
                val linear_layout_player_name = LinearLayout(requireActivity())
                var lpPlayer = LinearLayout.LayoutParams(
                    resources.getDimension(R.dimen._55ssp).dimenToPx(),
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linear_layout_player_name.layoutParams = lpPlayer
                linear_layout_player_name.gravity = Gravity.CENTER

                lpPlayer.setMargins(
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    resources.getDimension(R.dimen._40ssp).dimenToPx(),
                    0,
                    0
                )


                val player = TextView(requireActivity())
                // Single line keeps long names from growing the tile.
                player.setSingleLine()
                player.gravity = Gravity.CENTER
                // Shorten the name to the first initial and the second word
                val array = model[i].pname?.split(" ")!!
                // Split is on single spaces: "Kevin De Bruyne" gives [Kevin, De, Bruyne] and shows
                // "K De", while a one-word name is shown unchanged. A null pname throws above and,
                // through the catch in bindTeamStats, ends the remaining drawing.
                if (array.size > 1) {
                    val fname = array[0].substring(0, 1)
                    val lname = array[1]
                    player.text = "$fname $lname"
                } else {
                    player.text = model[i].pname
                }

                player.setTextColor(Color.parseColor("#0F0F0F"))
                // Players whose team equals the first_team_name string get the white rounded
                // background, all others the black one, which tells the two sides apart.
                if (model[i].team == getString(R.string.first_team_name)) {
                    player.background = requireActivity().resources.getDrawable(
                        R.drawable.bg_white_cornor,
                        null
                    )
                } else {
                    player.background = requireActivity().resources.getDrawable(
                        R.drawable.bg_black_cornor,
                        null
                    )
                }
                // New params replace the 55ssp ones for the text itself, so the text fills its box
                // minus 5ssp on each side.
                lpPlayer = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )


                lpPlayer.setMargins(
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    0,
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    0
                )
                player.layoutParams = lpPlayer
                player.setPadding(
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    0,
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    0
                )
                // Applied after the colour and padding, so any text attributes the style defines
                // replace those set above.
                TextViewCompat.setTextAppearance(player, R.style.playerNameStyle)
                linear_layout_player_name.addView(player)
                // The points box is 65ssp wide with a 52ssp top margin, placing the score below
                // the name.
                val linear_layout_points = LinearLayout(requireActivity())
                val lpPoints = LinearLayout.LayoutParams(
                    resources.getDimension(R.dimen._65ssp).dimenToPx(),
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lpPoints.setMargins(0, resources.getDimension(R.dimen._52ssp).dimenToPx(), 0, 0)
                linear_layout_points.layoutParams = lpPoints
                linear_layout_points.gravity = Gravity.CENTER
                val textViewPoints = TextView(requireActivity())
                textViewPoints.textSize = resources.getDimension(R.dimen._10ssp).dimenToPx().toFloat()
                textViewPoints.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                textViewPoints.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                textViewPoints.text = model[i].points.toString()
                textViewPoints.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                textViewPoints.setPadding(
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    0,
                    resources.getDimension(R.dimen._5ssp).dimenToPx(),
                    0
                )
                TextViewCompat.setTextAppearance(textViewPoints, R.style.playerNameStyle)
                linear_layout_points.addView(textViewPoints)
                // The frame stacks its four parts in add order, body first, so header, name and
                // points draw over the photo; it is 65ssp wide with a 15ssp bottom gap.
                val frameLayout = FrameLayout(requireActivity())
                val flp = FrameLayout.LayoutParams(
                    resources.getDimension(R.dimen._65ssp).dimenToPx(),
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                frameLayout.layoutParams = flp
                flp.gravity = Gravity.CENTER_HORIZONTAL
                flp.setMargins(0, 0, 0, resources.getDimension(R.dimen._15ssp).dimenToPx())
                // Goalkeepers and forwards always go to the single main row.
                if (role == getString(R.string.role_goal_keeper)) {
                    frameLayout.addView(linearLayoutBody)
                    frameLayout.addView(linearLayoutHeader)
                    frameLayout.addView(linear_layout_player_name)
                    frameLayout.addView(linear_layout_points)
                    linearLayout.addView(frameLayout)
                } else if (role == getString(R.string.role_defender)) {
                    // When category2 holds more than four players, the first four defenders go
                    // to the first row and the rest to the second. The count is read from
                    // category2, not from the number of matching players.
                    if (teamModel?.category2?.count!! > 4 && linearLayout.childCount >= 4) {
                        frameLayout.addView(linearLayoutBody)
                        frameLayout.addView(linearLayoutHeader)
                        frameLayout.addView(linear_layout_player_name)
                        frameLayout.addView(linear_layout_points)
                        linearLayoutDefend.addView(frameLayout)
                    } else {
                        frameLayout.addView(linearLayoutBody)
                        frameLayout.addView(linearLayoutHeader)
                        frameLayout.addView(linear_layout_player_name)
                        frameLayout.addView(linear_layout_points)
                        linearLayout.addView(frameLayout)
                    }
                } else if (role == getString(R.string.role_mid_fielder)) {
                    // Same split as for defenders but using category3: with a count of 6 and six
                    // matching midfielders, four fill the main row and two go to the second row.
                    if (teamModel?.category3?.count!! > 4 && linearLayout.childCount >= 4) {
                        frameLayout.addView(linearLayoutBody)
                        frameLayout.addView(linearLayoutHeader)
                        frameLayout.addView(linear_layout_player_name)
                        frameLayout.addView(linear_layout_points)
                        linearLayoutDefend.addView(frameLayout)
                    } else {
                        frameLayout.addView(linearLayoutBody)
                        frameLayout.addView(linearLayoutHeader)
                        frameLayout.addView(linear_layout_player_name)
                        frameLayout.addView(linear_layout_points)
                        linearLayout.addView(frameLayout)
                    }
                } else if (role == getString(R.string.role_forward)) {
                    frameLayout.addView(linearLayoutBody)
                    frameLayout.addView(linearLayoutHeader)
                    frameLayout.addView(linear_layout_player_name)
                    frameLayout.addView(linear_layout_points)
                    linearLayout.addView(frameLayout)
                } else {
                    // Reached only if role is none of the four role strings, which bindTeamStats
                    // never passes; the tile built for it is dropped.
                    println("I don't know anything about it")
                }

            }
        }
        // Main row first, then the overflow row, so overflow players appear beneath it and before
        // the next title.
        mBinding.llPlayerContainer.addView(linearLayout)
        mBinding.llPlayerContainer.addView(linearLayoutDefend)
    }

    /**
     * Appends a centred section title to llPlayerContainer. Titles are matched by comparing the
     * CharSequence with the same string resource, so only the goalkeeper and midfield titles get a
     * top margin; defender and striker titles sit directly below the previous row.
     */
    fun addRoleTitle(role: CharSequence) {
        val textView = TextView(requireActivity())
        val layoutParamsTop = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParamsTop.gravity = Gravity.CENTER
        textView.text = role
        textView.layoutParams = layoutParamsTop
        if (role == getText(R.string.goal_keepers)) {
            layoutParamsTop.setMargins(0, resources.getDimension(R.dimen._12sdp).dimenToPx(), 0, 0)
        }
        // The gap above the midfield title depends on whether defenders or midfielders span two rows
        if (role == getText(R.string.mid_fielder)) {
            // Defender overflow takes precedence: with category2 at 5 the gap is 5sdp whatever
            // category3 holds, 25sdp applies only when midfielders alone overflow, and 55sdp when
            // neither does. The counts are read with !!, so teamModel and its categories must be
            // set.
            if (teamModel?.category2?.count!! > 4) {
                layoutParamsTop.setMargins(0, resources.getDimension(R.dimen._5sdp).dimenToPx(), 0, 0)
            } else if (teamModel?.category3?.count!! > 4) {
                layoutParamsTop.setMargins(0, resources.getDimension(R.dimen._25sdp).dimenToPx(), 0, 0)
            } else {
                layoutParamsTop.setMargins(0, resources.getDimension(R.dimen._55sdp).dimenToPx(), 0, 0)
            }
        }
        TextViewCompat.setTextAppearance(textView, R.style.FieldNameStyle)
        mBinding.llPlayerContainer.addView(textView)
    }

    /**
     * Requests the team through ApiRequests.getCached; the path joins the match's sport and id
     * with the team id, so sport football, match 12 and id 7 give "teams/football/12?teamId=7".
     * Results come back through the anonymous ResponseHandler.
     */
    fun loadTeamPreview() {
        ApiRequests.getCached(
            requireActivity(),
            "teams/${matchesModel?.sport}/${matchesModel?.id}?teamId=$id",
            JSONObject(),
            true,
            object : ResponseHandler {
                override fun onSuccess(response: JSONObject) {
                    try {
                        // Only a status of SUCCESS is acted on; any other status leaves the screen
                        // unchanged with no message.
                        if (response.optString("status") == "SUCCESS") {
                            // Gson maps the response object onto MyTeamsPlayerModelNew, and it is
                            // stored before drawing because bindTeamStats and its helpers read
                            // teamModel.
                            teamModel = Gson().fromJson(
                                response.getJSONObject("response").toString(),
                                MyTeamsPlayerModelNew::class.java
                            )
                            bindTeamStats()
                            // Set after drawing; bindTeamStats catches its own exceptions, so a
                            // failure there does not stop the team name from showing.
                            mBinding.tvTeamName.text = teamModel?.tname
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onStart() {
                    // Called when the request begins; refreshes the host activity.
                    refreshMainActivity()
                }

                override fun onError(error: String?) {
                    // The error text is shown as a toast and teamModel keeps its previous value.
                    showToast(error)
                }
            }
        )
    }
}
