/*
 * Builds a read-only preview of a chosen football lineup as rows of player cards under section
 * headers. onCreateView reads the match, team and selected player list from the arguments. It
 * totals the ratings and counts defenders, midfielders and players per team into fields, then
 * fills the summary bar. It then calls addSectionHeader and addPlayersForRole for goalkeepers,
 * defenders, midfielders and forwards in turn. Each call appends views to dashboardLayout, so the
 * order of calls is the top-to-bottom order on screen, and the counting loop must finish before
 * the first header because header spacing reads its totals.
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

import app.databinding.TeamEditBaseBinding

import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.model.players.PlayerModelNew
import com.alrario.ui.fragment.BaseFragment

import kotlin.math.roundToInt

class FootballTeamPreviewFragment : BaseFragment() {
    /**
     * Decides whether the edit button is shown. It is read from the "isVisible" argument and
     * defaults to false when that key is absent.
     */
    private var isVisible = false
    private var matchModel: MatchesModelNew? = null
    private var myTeamsPlayerModel: MyTeamsPlayerModelNew? = null
    /**
     * Replaced by the list passed in the arguments. If reading the arguments fails before that
     * assignment, the list stays empty and no cards are built.
     */
    private var selectedPlayerList: ArrayList<PlayerModelNew> = ArrayList()
    /**
     * Running sum of every selected player's rating. onCreateView subtracts it from 100 to show
     * the credit left.
     */
    private var credit = DEFAULT_COUNT.toDouble()
    /**
     * midCount and difCount are totals over the whole list, filled in onCreateView. Only
     * addSectionHeader reads them, to space the midfielder header.
     */
    private var midCount = DEFAULT_COUNT
    /**
     * totalBat and totalAr are different from the totals above. They grow inside addPlayersForRole
     * as defender and midfielder cards are built, and they decide which row a card joins. Nothing
     * resets them, so the row choice is only right if each role's method is called once.
     */
    private var totalBat = DEFAULT_COUNT
    private var totalAr = DEFAULT_COUNT
    private var difCount = DEFAULT_COUNT
    /**
     * Player counts for the first team and for every other team, shown as "teamA : teamB".
     */
    private var teamA = DEFAULT_COUNT
    private var teamB = DEFAULT_COUNT
    /**
     * Assigned in onCreateView. Both view-building methods append to its dashboardLayout, so they
     * must not run before inflation.
     */
    private lateinit var mBinding: TeamEditBaseBinding
    /**
     * Builds two centred horizontal rows and scans selectedPlayerList in order for players whose
     * role matches. For each match it stacks a portrait, a captain badge, a name label and a
     * rating label inside a FrameLayout, places that card in row1 or row2, and finally appends
     * both rows to dashboardLayout.
     */
    fun addPlayersForRole(role: String) {
        // Both rows share the same layout params
        val rowParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same rowParams object is given to both rows, and both setMargins calls write the
        // same 6sdp top margin into it.
        val row1 = LinearLayout(requireActivity()).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = rowParams.apply {
                setMargins(0, resources.getDimension(R.dimen._6sdp).roundToInt(), 0, 0)
            }
            orientation = LinearLayout.HORIZONTAL
        }
        val row2 = LinearLayout(requireActivity()).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = rowParams.apply {
                setMargins(0, resources.getDimension(R.dimen._6sdp).roundToInt(), 0, 0)
            }
            orientation = LinearLayout.HORIZONTAL
        }

        for (i in selectedPlayerList.indices) {
            if (selectedPlayerList[i].role == role) {
                // The counter is raised before the card is placed, so it already includes the
                // current player. For example, the fifth defender makes totalBat 5, which is more
                // than 4, so that card goes to row2 while the first four stay in row1.
                if (role == getString(R.string.role_defender)) {
                    totalBat++
                } else if (role == getString(R.string.role_mid_fielder)) {
                    totalAr++
                }
                // Captain / vice-captain badge
                val imageViewCap = ImageView(requireActivity())
                imageViewCap.layoutParams = ViewGroup.LayoutParams(
                    resources.getDimension(R.dimen._10ssp).roundToInt(),
                    resources.getDimension(R.dimen._10ssp).roundToInt()
                )

                val captainLayout = LinearLayout(requireActivity()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The FrameLayout stacks its children, so these left and top margins of 40
                        // and 30 put the 10ssp badge over the lower right part of the 40ssp
                        // portrait.
                        setMargins(
                            resources.getDimension(R.dimen._40ssp).roundToInt(),
                            resources.getDimension(R.dimen._30ssp).roundToInt(),
                            0,
                            0
                        )
                    }
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                if (selectedPlayerList[i].isCaption == true) {
                    imageViewCap.setImageResource(R.drawable.ic_captain)
                    captainLayout.addView(imageViewCap)
                }
                if (selectedPlayerList[i].isViceCaption == true) {
                    imageViewCap.setImageResource(R.drawable.ic_vscaptain)
                    captainLayout.addView(imageViewCap)
                }
                val imageView = ImageView(requireActivity())
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Glide fills the view when the image has loaded, so the card is sized by the
                // fixed 40ssp layout params and not by the image.
                Glide.with(requireActivity()).load(selectedPlayerList[i].image)
                    .into(imageView) // Load the image into the ImageView
                imageView.layoutParams = ViewGroup.LayoutParams(
                    resources.getDimension(R.dimen._40ssp).roundToInt(),
                    resources.getDimension(R.dimen._40ssp).roundToInt()
                )

                val imageLayout = LinearLayout(requireActivity()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                imageLayout.addView(imageView)

                // The 40ssp top margin places the name label just below the 40ssp portrait inside
                // the stacked card.
                val textLayout = LinearLayout(requireActivity()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        resources.getDimension(R.dimen._55ssp).roundToInt(),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            resources.getDimension(R.dimen._5ssp).roundToInt(),
                            resources.getDimension(R.dimen._40ssp).roundToInt(),
                            0,
                            0
                        )
                    }
                    gravity = Gravity.CENTER
                }
                val tvPrice = TextView(requireActivity()).apply {
                    isSingleLine = true
                    setGravity(Gravity.CENTER)
                    // The name is shortened to the first letter of the first word plus the second
                    // word. For example, "Juan Carlos Ruiz" becomes "J Carlos", while a one-word
                    // name is shown unchanged. A null name fails at the !! check, which ends the
                    // whole build through onCreateView's catch.
                    val value = selectedPlayerList[i].pname
                    val nameParts = value?.split(" ")
                    if (nameParts!!.size > 1) {
                        val firstInitial = nameParts[0].substring(0, 1)  // Use the first element for the initial
                        val lastName = nameParts[1]  // Use the second element for the last name
                        text = "$firstInitial $lastName"  // Display initial and last name
                    } else {
                        text = selectedPlayerList[i].pname
                    }
                    setTextColor(Color.parseColor("#0F0F0F"))
                    // The label background tells the teams apart: white corners for players whose
                    // team equals first_team_name, black corners for all others.
                    if (selectedPlayerList[i].team == getString(R.string.first_team_name)) {
                        setBackground(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_white_cornor
                            )
                        )
                    } else {
                        setBackground(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_black_cornor
                            )
                        )
                    }
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            resources.getDimension(R.dimen._5ssp).roundToInt(),
                            0,
                            resources.getDimension(R.dimen._5ssp).roundToInt(),
                            0
                        )
                    }
                    setPadding(
                        resources.getDimension(R.dimen._5ssp).roundToInt(),
                        0,
                        resources.getDimension(R.dimen._5ssp).roundToInt(),
                        0
                    )
                }
                TextViewCompat.setTextAppearance(tvPrice, R.style.playerNameStyle)
                textLayout.addView(tvPrice)

                // The 52ssp top margin places the rating line below the name label within the same
                // card.
                val pointLayout = LinearLayout(requireActivity()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        resources.getDimension(R.dimen._65ssp).roundToInt(),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, resources.getDimension(R.dimen._52ssp).roundToInt(), 0, 0)
                    }
                    gravity = Gravity.CENTER
                }
                val tvPointBas = TextView(requireActivity()).apply {
                    textSize =
                        resources.getDimension(R.dimen._10ssp).roundToInt().toFloat() // Set the text size from resources
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    setTextColor(resources.getColor(R.color.white))  // Set the text color
                    // Shows the rating with a " Cr" suffix. For example, a rating of 8.5 is shown
                    // as "8.5 Cr".
                    text =
                        selectedPlayerList[i].rating.toString() + " Cr"
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(
                        resources.getDimension(R.dimen._5ssp).roundToInt(),
                        0,
                        resources.getDimension(R.dimen._5ssp).roundToInt(),
                        0
                    )
                }
                tvPointBas.setTextAppearance(requireActivity(), R.style.playerNameStyle)
                pointLayout.addView(tvPointBas)
                // Each card is 65ssp wide. params is changed after being assigned, but it is the
                // same object, so the centring and the 15ssp bottom margin still apply.
                val frameLayout = FrameLayout(requireActivity()).apply {
                    val params = FrameLayout.LayoutParams(
                        resources.getDimension(R.dimen._65ssp).roundToInt(),
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    layoutParams = params
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.setMargins(0, 0, 0, resources.getDimension(R.dimen._15ssp).roundToInt())
                }
                // Place the player card in a row according to the role
                if (role == getString(R.string.role_goal_keeper)) {
                    frameLayout.addView(imageLayout)
                    frameLayout.addView(captainLayout)
                    frameLayout.addView(textLayout)
                    frameLayout.addView(pointLayout)

                    row1.addView(frameLayout)
                } else if (role == getString(R.string.role_defender)) {
                    // Defenders beyond the fourth spill into the second row. The midfielder branch
                    // below uses the same limit of 4.
                    if (totalBat > 4) {
                        frameLayout.addView(imageLayout)
                        frameLayout.addView(captainLayout)
                        frameLayout.addView(textLayout)
                        frameLayout.addView(pointLayout)
                        row2.addView(
                            frameLayout
                        )
                    } else {
                        frameLayout.addView(imageLayout)
                        frameLayout.addView(captainLayout)
                        frameLayout.addView(textLayout)
                        frameLayout.addView(pointLayout)
                        row1.addView(
                            frameLayout
                        )
                    }
                } else if (role == getString(R.string.role_mid_fielder)) {
                    if (totalAr > 4) {
                        frameLayout.addView(imageLayout)
                        frameLayout.addView(captainLayout)
                        frameLayout.addView(textLayout)
                        frameLayout.addView(pointLayout)
                        row2.addView(
                            frameLayout,
                        )
                    } else {
                        frameLayout.addView(imageLayout)
                        frameLayout.addView(captainLayout)
                        frameLayout.addView(textLayout)
                        frameLayout.addView(pointLayout)

                        row1.addView(
                            frameLayout,
                        )
                    }
                } else if (role == getString(R.string.role_forward)) {
                    frameLayout.addView(imageLayout)
                    frameLayout.addView(captainLayout)
                    frameLayout.addView(textLayout)
                    frameLayout.addView(pointLayout)

                    row1.addView(
                        frameLayout
                    )
                } else {
                    // A player with a role outside these four is only logged, and the card built
                    // for them is never attached.
                    println("I don't know anything about it")
                }
            }
        }
        // row2 is appended even when it is empty, so each call adds two rows directly under the
        // header added before it.
        mBinding.dashboardLayout.addView(row1)
        mBinding.dashboardLayout.addView(row2)
    }


    /**
     * Appends a centred header styled with FieldNameStyle. Its top margin is chosen by comparing
     * the text with the string resources: the goalkeeper header gets 12sdp, the midfielder header
     * depends on the counts, and other headers get none.
     */
    fun addSectionHeader(text: CharSequence) {
        val headerTextView = TextView(requireActivity()).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER
            this.text = text
            layoutParams = params
            if (text == getText(R.string.goal_keepers)) {
                params.setMargins(0, resources.getDimension(R.dimen._12sdp).roundToInt(), 0, 0)
            }
            if (text == getText(R.string.mid_fielder)) {
                // The defender count is checked first. For example, 5 defenders gives 5sdp
                // whatever the midfielder count is, 4 defenders with 5 midfielders gives 25sdp,
                // and smaller lineups get 55sdp. This fills the space that an empty second row
                // would otherwise leave.
                if (difCount > 4) {
                    params.setMargins(0, resources.getDimension(R.dimen._5sdp).roundToInt(), 0, 0)
                } else if (midCount > 4) {
                    params.setMargins(0, resources.getDimension(R.dimen._25sdp).roundToInt(), 0, 0)
                } else {
                    params.setMargins(0, resources.getDimension(R.dimen._55sdp).roundToInt(), 0, 0)
                }
            }
        }
        headerTextView.setTextAppearance(requireActivity(), R.style.FieldNameStyle)
        mBinding.dashboardLayout.addView(headerTextView)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false, and its root is returned at the end for
        // the fragment system to attach.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_team_preview_new, container, false
        )
        // A missing argument, a failed cast, a null team model or a null player name throws here.
        // The error is only printed and the remaining steps are skipped, leaving a partly filled
        // screen. The listeners set after this block are still attached.
        try {
            matchModel = getSerializableCompat(
                requireArguments(),
                "MATCH_MODEL",
                MatchesModelNew::class.java
            )
            myTeamsPlayerModel = getSerializableCompat(
                requireArguments(),
                "myTeamPlayerModel",
                MyTeamsPlayerModelNew::class.java
            )
            // Reads the flag with a default of false. The !! only fails when there is no arguments
            // bundle at all.
            isVisible = arguments?.getBoolean("isVisible", false)!!

            // The list is read under the key "selectedPlayerList" and cast without a check, so any
            // other stored type throws and ends up in the catch.
            selectedPlayerList =
                arguments?.getSerializable("selectedPlayerList") as ArrayList<PlayerModelNew>

            // This loop must finish before addSectionHeader runs, because the midfielder header
            // spacing depends on difCount and midCount.
            for (i in selectedPlayerList.indices) {
                credit += selectedPlayerList[i].rating
                if (selectedPlayerList[i].role == getString(R.string.role_defender)) {
                    difCount++
                }
                if (selectedPlayerList[i].role == getString(R.string.role_mid_fielder)) {
                    midCount++
                }
                // A team string equal to first_team_name counts toward teamA. Everything else
                // counts toward teamB.
                if (selectedPlayerList[i].team == getString(R.string.first_team_name)) {
                    teamA++
                } else {
                    teamB++
                }
            }
            mBinding.playerLeftText.text = selectedPlayerList.size.toString()
            // Credit left is shown to one decimal. For example, ratings summing to 92.34 give
            // 7.66, which times 10 is 76.6, rounded to 77, and shown as 7.7. An empty list shows
            // 100.0.
            mBinding.creditLeftText.text = (((100 - credit) * 10).roundToInt() / 10.0).toString()
            mBinding.teamAText.text = matchModel!!.teamAModel!!.shortName
            mBinding.teamBText.text = matchModel!!.teamBModel!!.shortName
            // Shows the team split, for example "6 : 5" for six first-team players and five
            // others.
            mBinding.playerCountText.text = "$teamA : $teamB"

            if (isVisible) {
                mBinding.editText.visibility = View.VISIBLE
            } else {
                mBinding.editText.visibility = View.GONE
            }

            // Each header is followed by its role's cards in this fixed order. The striker header
            // is paired with role_forward.
            addSectionHeader(getText(R.string.goal_keepers))
            addPlayersForRole(getString(R.string.role_goal_keeper))
            addSectionHeader(getText(R.string.defender))
            addPlayersForRole(getString(R.string.role_defender))
            addSectionHeader(getText(R.string.mid_fielder))
            addPlayersForRole(getString(R.string.role_mid_fielder))
            addSectionHeader(getText(R.string.striker))
            addPlayersForRole(getString(R.string.role_forward))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Back is handled by the activity, which pops this fragment if it was added to the back
        // stack.
        mBinding.backLayout.setOnClickListener {
            requireActivity().onBackPressed()
        }
        mBinding.editText.setOnClickListener { openCreateTeamScreen() }
        return mBinding.root
    }

    companion object {
        /**
         * Shared starting value for every counter and for the credit sum.
         */
        const val DEFAULT_COUNT = 0
    }

    /**
     * Opens the team editor with this preview's data. The player list is passed under the key
     * "player", not "selectedPlayerList", together with "type" set to UPDATE and "is_from" set to
     * 4 exactly as written.
     */
    fun openCreateTeamScreen() {
        val fragment = CreateTeamFragmentFootball()
        val bundle = Bundle()
        bundle.putSerializable("MATCH_MODEL", matchModel)
        bundle.putSerializable("myTeamPlayerModel", myTeamsPlayerModel)
        bundle.putSerializable("player", selectedPlayerList)
        bundle.putString("type", "UPDATE")
        bundle.putInt("is_from", 4)
        fragment.arguments = bundle
        // add keeps this preview in frame_full under the editor, and addToBackStack lets Back
        // remove the editor and show the preview again.
        parentFragmentManager.beginTransaction()
            .add(R.id.frame_full, fragment, "CreateTeamFragmentFootball")
            .addToBackStack(null)
            .commit()
    }
}
