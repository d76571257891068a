/*
 * Shows a read-only preview of a chosen team. onCreateView reads the match, the team and the
 * player list from the fragment arguments. It fills the header with the player count, the
 * remaining credit and the per-team split, then builds the field layout in code. The field is
 * built by calling addRoleTitle and addRolePlayers in pairs for four roles; each call appends to
 * lldashBoard, so the screen reads top to bottom in call order. addRolePlayers reads
 * selectedPlayerList and increments the totalWk/totalBat/totalAr/totalBowl fields, and the edit
 * button hands the same arguments on through openCreateTeamFragment.
 */
package com.alrario.ui.fragment.teammangment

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
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.model.players.PlayerModelNew
import com.alrario.ui.fragment.BaseFragment
import app.databinding.TeamBuilderBaseBinding
import kotlin.math.roundToInt

class TeamPreviewFragment : BaseFragment() {
    /**
     * Assigned first thing in onCreateView; addRoleTitle and addRolePlayers write into it, so they
     * can only run after that assignment.
     */
    private lateinit var mBinding: TeamBuilderBaseBinding
    private var matchModel: MatchesModelNew? = null
    private var myTeamsPlayerModel: MyTeamsPlayerModelNew? = null
    /**
     * Replaced from the arguments in onCreateView; every count, the credit sum and every player
     * card come from this list.
     */
    private var selectedPlayerList: ArrayList<PlayerModelNew> = ArrayList()
    /**
     * Filled from the "isVisible" argument; it only decides whether the edit button is shown.
     */
    private var isVisible = false
    /**
     * teamA and teamB are filled by the loop in onCreateView and shown as "teamA : teamB".
     */
    private var teamA: Int = 0
    private var teamB: Int = 0
    /**
     * Sum of the selected players' ratings; it is subtracted from 100 to give the credit shown as
     * left.
     */
    private var credit: Double = 0.0

    /**
     * Per-role counts, each incremented by addRolePlayers before a card is placed. A card moves to
     * the second row once its role's count passes 4. These are fields, so they keep their values
     * across calls.
     */
    private var totalWk:           Int = 0
    private var totalBat:          Int = 0
    private var totalAr:           Int = 0
    private var totalBowl:         Int = 0

    companion object {
        const val defaultCount = 0
    }

    /**
     * Binding and view building happen in one try block. Any exception there is printed and the
     * remaining steps are skipped, but the back and edit listeners below are still set and the
     * root view is still returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_team_preview, container, false
        )
        try {
            // These keys match the ones openCreateTeamFragment writes for the same two models.
            matchModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
            myTeamsPlayerModel = requireArguments().getSerializableCompat("myTeamPlayerModel", MyTeamsPlayerModelNew::class.java)
            isVisible = arguments?.getBoolean("isVisible", false)!!
            // The cast throws if the argument is missing or of another type, which ends the try
            // block before any header text is set.
            selectedPlayerList =
                    arguments?.getSerializable("selectedPlayerList") as ArrayList<PlayerModelNew>

            for (i in 0 until selectedPlayerList.size) {
                // ignoreCase is false, so only a team value of exactly "a" counts toward teamA;
                // "A" or any other value counts toward teamB.
                if (selectedPlayerList[i].team.equals("a", false))
                    teamA++
                else
                    teamB++

                credit += selectedPlayerList[i].rating
            }

            mBinding.tvPlayerLeft.text = selectedPlayerList.size.toString()
            // Rounds the remaining credit to one decimal. For ratings summing to 83.25: 100 -
            // 83.25 = 16.75, times 10 is 167.5, roundToInt gives 168, and 168 / 10.0 shows "16.8".
            mBinding.tvCreditLeft.text = (((100 - credit) * 10).roundToInt() / 10.0).toString()
            // Both team models are force-unwrapped; a missing one throws, which skips the team
            // count and the field building below.
            mBinding.txtTeamA.text = matchModel!!.teamAModel!!.shortName
            mBinding.txtTeamB.text = matchModel!!.teamBModel!!.shortName
            mBinding.tvPlayerCount.text = "${teamA} : ${teamB}"

            if (isVisible)
                mBinding.txtEdit.visibility = View.VISIBLE
            else
                mBinding.txtEdit.visibility = View.GONE
            // Each title is followed by its players, so the four role sections stack in
            // lldashBoard in exactly this order; moving a call moves that section on screen.
            addRoleTitle(getText(R.string.wicket_keeper))
            addRolePlayers(getString(R.string.wk))
            addRoleTitle(getText(R.string.batters))
            addRolePlayers(getString(R.string.bat))
            addRoleTitle(getText(R.string.all_rounders))
            addRolePlayers(getString(R.string.ar))
            addRoleTitle(getText(R.string.bowlers))
            addRolePlayers(getString(R.string.bowl))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These sit outside the try block, so Back and Edit work even when the data could not be
        // shown.
        mBinding.linerBack.setOnClickListener { requireActivity().onBackPressed() }
        // Passes this fragment so openCreateTeamFragment can read its private fields.
        mBinding.txtEdit.setOnClickListener { openCreateTeamFragment(this) }
        return mBinding.root
    }


    /**
     * Appends one centered TextView styled with FieldNameStyle to the end of lldashBoard. It must
     * be called just before the matching addRolePlayers so the title sits above that role's
     * players.
     */
    fun addRoleTitle(title: CharSequence) {
    val textView = TextView(requireActivity())
    val layoutParams = LinearLayout.LayoutParams(
    LinearLayout.LayoutParams.WRAP_CONTENT,
    LinearLayout.LayoutParams.WRAP_CONTENT
    )
    layoutParams.gravity = Gravity.CENTER
    textView.text = title
    textView.layoutParams = layoutParams
    textView.setTextAppearance(requireActivity(), R.style.FieldNameStyle)
    mBinding.lldashBoard.addView(textView)
}

    /**
     * Builds one role section. Every player whose role equals the given string gets a stacked card
     * of photo, captain badge, name and credit. The card goes into the first row, or into the
     * second row once that role's count passes 4. Both rows are appended to lldashBoard after the
     * loop.
     */
    fun addRolePlayers(role: String) {
        val linearLayout1 = LinearLayout(requireActivity())
        val layoutParams1 = LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT )
        linearLayout1.gravity = Gravity.CENTER_HORIZONTAL
        linearLayout1.layoutParams = layoutParams1
        // setMargins runs after the params were assigned, but it changes that same object, so the
        // margin still applies.
        layoutParams1.setMargins(0, resources.getDimension(R.dimen._6ssp).roundToInt(), 0, 0)
        linearLayout1.orientation = LinearLayout.HORIZONTAL

        // Second row shares the layout params of the first one
        val linearLayout2 = LinearLayout(requireActivity())
        linearLayout2.gravity = Gravity.CENTER_HORIZONTAL
        linearLayout2.layoutParams = layoutParams1
        layoutParams1.setMargins(0, resources.getDimension(R.dimen._6ssp).roundToInt(), 0, 0)
        linearLayout2.orientation = LinearLayout.HORIZONTAL

        // Cards keep the list order within each row.
        for (i in 0 until selectedPlayerList.size){
            if (selectedPlayerList[i].role == role){

                // The counter to bump is chosen by comparing role with the same string resources
                // that onCreateView passes in; a role matching none of them bumps no counter.
                if (role == getString(R.string.wk)){
                    totalWk += 1
                } else if (role == getString(R.string.bat)){
                    totalBat += 1
                } else if (role == getString(R.string.ar)){
                    totalAr += 1
                } else if (role == getString(R.string.bowl)){
                    totalBowl += 1
                }

                // One badge view serves both flags. It is added to the layout only when the player
                // is marked captain or vice-captain, and the vice icon, when set, is set last.
                val textViewCaptain = ImageView(requireActivity())
                textViewCaptain.layoutParams =
                    ViewGroup.LayoutParams(
                        resources.getDimension(R.dimen._10ssp).roundToInt(),
                        resources.getDimension(R.dimen._10ssp).roundToInt()
                    )
                textViewCaptain.foregroundGravity = Gravity.CENTER_HORIZONTAL

                val linearLayoutCaptain = LinearLayout(requireActivity())
                val layoutParamsCaptain = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Offsets the badge from the frame's top-left by the _40ssp and _30ssp dimensions,
                // so it overlaps the photo placed in the same frame.
                layoutParamsCaptain.setMargins(resources.getDimension(R.dimen._40ssp).roundToInt(), resources.getDimension(R.dimen._30ssp).roundToInt(), 0, 0)
                linearLayoutCaptain.layoutParams = layoutParamsCaptain
                linearLayoutCaptain.gravity = Gravity.CENTER_HORIZONTAL

                if (selectedPlayerList[i].isCaption) {
                    textViewCaptain.setImageResource(R.drawable.ic_captain)
                    linearLayoutCaptain.addView(textViewCaptain)
                }

                if (selectedPlayerList[i].isViceCaption) {
                    textViewCaptain.setImageResource(R.drawable.ic_vscaptain)
                    linearLayoutCaptain.addView(textViewCaptain)
                }

                val playerImage = ImageView(requireActivity())
                playerImage.scaleType = ImageView.ScaleType.CENTER_CROP
                // Glide fills the view once the image has loaded, so the card is laid out before
                // the picture appears.
                Glide.with(requireActivity()).load(selectedPlayerList[i].image).into(playerImage)
                playerImage.layoutParams =
                    ViewGroup.LayoutParams(
                        resources.getDimension(R.dimen._40ssp).roundToInt(),
                        resources.getDimension(R.dimen._40ssp).roundToInt()
                    )
                playerImage.foregroundGravity = Gravity.CENTER_HORIZONTAL

                // Full-width row that centers the photo horizontally inside the frame.
                val linearLayoutCapt1 = LinearLayout(requireActivity())
                val linearLayoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                linearLayoutCapt1.layoutParams = linearLayoutParams

                linearLayoutCapt1.gravity = Gravity.CENTER_HORIZONTAL
                linearLayoutCapt1.addView(playerImage)

                val linearLayout3 = LinearLayout(requireActivity())
                // This local layoutParams1 shadows the row params of the same name declared above;
                // it only sizes the name box.
                val layoutParams1 = LinearLayout.LayoutParams(
                    resources.getDimension(R.dimen._55ssp).roundToInt(),
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayout3.layoutParams = layoutParams1
                linearLayout3.gravity = Gravity.CENTER

                // The _40ssp top margin matches the photo's _40ssp height, which puts the name box
                // just under the photo.
                layoutParams1.setMargins(
                    resources.getDimension(R.dimen._5ssp).roundToInt(),
                    resources.getDimension(R.dimen._40ssp).roundToInt(), 0, 0
                )
                val playerName = TextView(requireActivity())
                playerName.isSingleLine = true
                playerName.gravity = Gravity.CENTER
                // Shorten the first name to its initial
                playerName.text = selectedPlayerList[i].pname?.split(" ")!!
                    .let {
                        // Uses only the first two words: "Rohit Gurunath Sharma" becomes "R
                        // Gurunath". A single-word name is shown unchanged.
                        if (it.size > 1) "${it[0].substring(0, 1)} ${it[1]}" else selectedPlayerList[i].pname
                    }
                playerName.setTextColor(Color.parseColor("#0F0F0F"))

                // The background is chosen by comparing team with the first_team_name string
                // resource, not with the literal used for the teamA/teamB counts.
                if (selectedPlayerList[i].team.equals(getString(R.string.first_team_name))) {
                    playerName.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_cornor)
                } else {
                    playerName.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_black_cornor)
                }

                val linearParams1 =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                linearParams1.setMargins(resources.getDimension(R.dimen._5ssp).roundToInt(), 0, resources.getDimension(R.dimen._5ssp).roundToInt(), 0)
                playerName.layoutParams = linearParams1
                playerName.setPadding(resources.getDimension(R.dimen._5ssp).roundToInt(), 0, resources.getDimension(R.dimen._5ssp).roundToInt(), 0)
                // The style is applied after the color, so any attributes the style defines
                // replace those set above.
                TextViewCompat.setTextAppearance(playerName, R.style.playerNameStyle)

                linearLayout3.addView(playerName)

                val linearLayout4 = LinearLayout(requireActivity())
                val layoutParams5 = LinearLayout.LayoutParams(
                        resources.getDimension(R.dimen._65ssp).roundToInt(),
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayout4.layoutParams = layoutParams5
                linearLayout4.gravity = Gravity.CENTER

                // The _52ssp top margin puts the credit line below the name box.
                layoutParams5.setMargins(
                        0,
                        resources.getDimension(R.dimen._52ssp).roundToInt(), 0, 0
                )
                val creditText = TextView(requireActivity())
                // setTextAppearance further down replaces this size and the white color if the
                // style defines them.
                creditText.textSize = resources.getDimension(R.dimen._10ssp).roundToInt().toFloat()
                creditText.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                creditText.setTextColor(resources.getColor(R.color.white))
                creditText.text = "${selectedPlayerList[i].rating.toString()} Cr"
                creditText.layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                creditText.setPadding(resources.getDimension(R.dimen._5ssp).roundToInt(), 0, resources.getDimension(R.dimen._5ssp).roundToInt(), 0)
                creditText.setTextAppearance(requireActivity(), R.style.playerNameStyle)

                linearLayout4.addView(creditText)

                // The frame stacks its four children in the order they are added, with later ones
                // drawn over earlier ones.
                val frameLayout = FrameLayout(requireActivity())
                val frameParams = FrameLayout.LayoutParams( resources.getDimension(R.dimen._65ssp).roundToInt(), 
                        FrameLayout.LayoutParams.MATCH_PARENT)
                frameLayout.setLayoutParams(frameParams)
                // gravity and margins are set after setLayoutParams, but they change the same
                // params object, so they still take effect.
                frameParams.gravity =  Gravity.CENTER_HORIZONTAL;
                frameParams.setMargins(0, 0, 0, resources.getDimension(R.dimen._15ssp).roundToInt())

                // More than four players of a role go to the second row
                when (role) {
                    "wk" -> {
                        // The branch is picked by comparing role with literal text; a role equal
                        // to none of the four literals only prints a message, and its card is
                        // never attached. totalWk was bumped before this check, so keepers 1–4
                        // land in linearLayout1 and the fifth onward in linearLayout2; for
                        // example, six keepers give rows of 4 and 2.
                        if (totalWk > 4){
                            frameLayout.addView(linearLayoutCapt1)
                            frameLayout.addView(linearLayoutCaptain)
                            frameLayout.addView(linearLayout3)
                            frameLayout.addView(linearLayout4)
                            linearLayout2.addView(frameLayout)

                        } else {
                            frameLayout.addView(linearLayoutCapt1)
                            frameLayout.addView(linearLayoutCaptain)
                            frameLayout.addView(linearLayout3)
                            frameLayout.addView(linearLayout4)
                            linearLayout1.addView(frameLayout)
                        }
                    }

                    "bat" -> {
                        // Same split as above, driven by totalBat.
                        if (totalBat > 4){
                            frameLayout.addView(linearLayoutCapt1)
                            frameLayout.addView(linearLayoutCaptain)
                            frameLayout.addView(linearLayout3)
                            frameLayout.addView(linearLayout4)
                            linearLayout2.addView(frameLayout)

                        } else {
                            frameLayout.addView(linearLayoutCapt1)
                            frameLayout.addView(linearLayoutCaptain)
                            frameLayout.addView(linearLayout3)
                            frameLayout.addView(linearLayout4)
                            linearLayout1.addView(frameLayout)
                        }
                    }

                    "all" -> {
                        // Same split, driven by totalAr.
                        if (totalAr > 4){
                            frameLayout.addView(linearLayoutCapt1)
                            frameLayout.addView(linearLayoutCaptain)
                            frameLayout.addView(linearLayout3)
                            frameLayout.addView(linearLayout4)
                            linearLayout2.addView(frameLayout)

                        } else {
                            frameLayout.addView(linearLayoutCapt1)
                            frameLayout.addView(linearLayoutCaptain)
                            frameLayout.addView(linearLayout3)
                            frameLayout.addView(linearLayout4)
                            linearLayout1.addView(frameLayout)
                        }
                    }

                    "bowl" -> {
                        // Same split, driven by totalBowl.
                        if (totalBowl > 4){
                            frameLayout.addView(linearLayoutCapt1)
                            frameLayout.addView(linearLayoutCaptain)
                            frameLayout.addView(linearLayout3)
                            frameLayout.addView(linearLayout4)
                            linearLayout2.addView(frameLayout)

                        } else {
                            frameLayout.addView(linearLayoutCapt1)
                            frameLayout.addView(linearLayoutCaptain)
                            frameLayout.addView(linearLayout3)
                            frameLayout.addView(linearLayout4)
                            linearLayout1.addView(frameLayout)
                        }
                    }

                    else -> println("I don't know anything about it")
                }

            }
        }

        // Both rows are appended after the loop, so they follow this role's title; the second row
        // is added even when it holds no cards.
        mBinding.lldashBoard.addView(linearLayout1)
        mBinding.lldashBoard.addView(linearLayout2)
    }

    /**
     * Opens the team editor on top of this screen. The bundle carries the match and team models,
     * the player list under "player", type "UPDATE" and is_from 4.
     */
    fun openCreateTeamFragment(teamPreview: TeamPreviewFragment) {
        val createTeamFragment = CreateTeamFragmentCricket()
        val bundle = Bundle()
        bundle.putSerializable("MATCH_MODEL", teamPreview.matchModel)
        bundle.putSerializable("myTeamPlayerModel", teamPreview.myTeamsPlayerModel)
        bundle.putSerializable("player", teamPreview.selectedPlayerList)
        bundle.putString("type", "UPDATE")
        bundle.putInt("is_from", 4)
        createTeamFragment.arguments = bundle
        // add keeps this preview under the editor in frame_full, and the back-stack entry lets
        // Back return to it.
        teamPreview.parentFragmentManager.beginTransaction()
            .add(R.id.frame_full, createTeamFragment, "CreateTeamFragmentCricket")
            .addToBackStack(null)
            .commit()
    }

}
