/*
 * Shows the batting and bowling scorecard of one cricket match, whose model comes from the
 * fragment arguments. On the first resume of each view, fetchScorecard requests that match's
 * scorecard, stores the parsed ScoreBordModel, hands it to a parent detail fragment and then binds
 * up to two innings through bindFirstInnings and bindSecondInnings. Each bind works out the
 * batting side from the toss winner and decision, fills the header text, extras and did-not-bat
 * line, and attaches bowler and batsman adapters. Header taps expand or collapse each innings
 * section, and two visibility flags track the state.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import app.core.ApiRequests
import app.core.ResponseHandler
import app.databinding.ScorecardBindingBase
import app.databinding.StatsBinding
import com.alrario.R
import com.alrario.model.matches.BatsmenModel
import com.alrario.model.matches.BowlersModel
import com.alrario.model.matches.InningsModel
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.matches.ScoreBordModel
import com.alrario.model.matches.TeamModel
import com.google.gson.Gson
import utils.NetworkUtils
import org.json.JSONObject

class ScorecardFragment : BaseFragment() {

    private lateinit var binding: ScorecardBindingBase
    /**
     * Guards the automatic load in onResume. onCreateView clears it, so each newly created view
     * triggers one load on its first resume.
     */
    private var isCallAPi = false
    private var matchesModelNew: MatchesModelNew? = null
    /**
     * Holds the last parsed scorecard. Both bind methods read its toss and team models, so it must
     * be assigned before either is called, as onSuccess does.
     */
    var scoreBordModel: ScoreBordModel? = null
    /**
     * Expansion state of the first innings section, and the next flag is the same for the second.
     * Both start false, so the first header tap shows the section whatever visibility the layout
     * starts with.
     */
    private var isFirstVisible = false
    private var isSecondVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. The match model
        // is read under the MATCH_MODEL key.
        requireArguments().let {
            matchesModelNew =
                getSerializableCompat(it, "MATCH_MODEL", MatchesModelNew::class.java)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_scorecard, container, false)
        // The flag is reset here rather than in onCreate, so a view rebuilt from the back stack
        // loads again on its next resume.
        isCallAPi = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the network check, so the automatic load runs at most once per
        // view. If the device is offline on that first resume, later resumes do not retry, and
        // data then arrives only through pull-to-refresh.
        if (!isCallAPi) {
            isCallAPi = true
            val context = requireContext()
            if (NetworkUtils.isNetworkAvailable(context)) {
                fetchScorecard(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toggle handlers receive this fragment explicitly and flip its own flags and views.
        binding.firstInningsHeader.setOnClickListener { toggleFirstSection(this) }
        binding.secondInningsHeader.setOnClickListener { toggleSecondSection(this) }

        // Pull-to-refresh is handed to CallbackDispatcher with this fragment and the value 6, and
        // the routing is decided there.
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 6))
    }

    // --------------------------------------------
    // API CALL
    // --------------------------------------------

    fun fetchScorecard(showLoader: Boolean) {
        // Only a call with true swaps the content for the progress bar. A call with false leaves
        // the current content visible.
        if (showLoader) {
            binding.progressBar.visibility = View.VISIBLE
            binding.swipeRefresh.visibility = View.GONE
            binding.errorLayout.visibility = View.GONE
        }

        val param = JSONObject()
        val context = requireContext()
        // The endpoint path embeds the match's mid, and the JSONObject sent carries no parameters.
        ApiRequests.getCached(context, "matches/CRICKET/${matchesModelNew?.mid}/scorecard", param, false, object : ResponseHandler {
            override fun onStart() {
                refreshMainActivity()
            }

            override fun onSuccess(response: JSONObject) {
                // Stops the pull-to-refresh spinner on any response, whether or not the status is
                // SUCCESS.
                if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
                binding.progressBar.visibility = View.GONE

                try {
                    // Only a status of exactly SUCCESS counts. optString returns an empty string
                    // for a missing key, so a missing status also leads to the error layout.
                    if (response.optString("status") == "SUCCESS") {
                        scoreBordModel =
                            Gson().fromJson(response.getJSONObject("response").toString(), ScoreBordModel::class.java)

                        binding.swipeRefresh.visibility = View.VISIBLE
                        binding.errorLayout.visibility = View.GONE

                        // notify parent
                        val fragment = parentFragmentManager.findFragmentByTag("CompletedDetailFragmentNew")
                        // The parent is looked up by tag in the same fragment manager and receives
                        // the model before the innings are bound here. If no fragment has that
                        // tag, the step is skipped.
                        if (fragment != null){
                            (fragment as com.alrario.ui.fragment.CompletedDetailFragmentNew).bindScoreBoard(scoreBordModel)
                        }


                        val inn = scoreBordModel!!.innings
                        // Innings are bound by position: index 0 goes to the first section and
                        // index 1 to the second. Any other count, zero or three and more, shows
                        // both sections as empty with 0/0.
                        when (inn.size) {
                            2 -> {
                                bindFirstInnings(inn[0])
                                bindSecondInnings(inn[1])
                            }
                            1 -> {
                                bindFirstInnings(inn[0])
                                bindSecondInnings(null)
                            }
                            else -> {
                                bindFirstInnings(null)
                                bindSecondInnings(null)
                            }
                        }

                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.swipeRefresh.visibility = View.GONE
                        // This is the same error state as onError, but without a toast.
                        binding.errorLayout.visibility = View.VISIBLE
                        binding.txtError.text = "Something went wrong please try after some time"
                    }

                } catch (e: Exception) {
                    // Any exception from parsing or binding is only logged, so the views keep
                    // whatever state they had reached. This includes a scores string without a
                    // slash.
                    e.printStackTrace()
                }
            }

            override fun onError(message: String) {
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.visibility = View.GONE
                binding.errorLayout.visibility = View.VISIBLE
                binding.txtError.text = "Something went wrong please try after some time"
                showToast(message)
            }
        })
    }

    // --------------------------------------------
    // BIND INNINGS
    // --------------------------------------------

    fun bindFirstInnings(model: InningsModel?) {
        val winner = scoreBordModel?.tossModel?.winner
        val decision = scoreBordModel?.tossModel?.decision // 1=bat, 2=bowl
        val out = scoreBordModel?.teamAModel
        val outD = scoreBordModel?.teamBModel

        val firstBatsmen: TeamModel?

        val team1Won = (winner == out?.teamId)
        val team2Won = (winner == outD?.teamId)

        // The toss decides which team's overs appear in the header. Example: team A id 10, team B
        // id 20, winner 20 and decision 2 match no earlier branch, so the else branch picks team
        // A. Any decision other than 1 or 2 also falls to else.
        firstBatsmen = when {
            team1Won && decision == 1 -> out   // team A won & bat first → team A
            team1Won && decision == 2 -> outD  // team A won & bowl first → team B
            team2Won && decision == 1 -> outD  // team B won & bat first → team B
            else -> out    // team B won & bowl first → team A
        }

        if (model != null) {
            binding.txtFirstTeamName.text = model.shortName.toString()
            binding.txtFirstScore.text = model.scoresFull.toString()

            val extraRuns = model.extraRuns

            // Joins the five extra counts without spaces. For example, 2 no-balls, 5 wides, 1 bye,
            // 0 leg byes and 0 penalty give "(nb2,wd5,b1,lb0,p0)".
            val extras =
                "(nb" + extraRuns?.noballs +
                        ",wd" + extraRuns?.wides +
                        ",b" + extraRuns?.byes +
                        ",lb" + extraRuns?.legbyes +
                        ",p" + extraRuns?.penalty + ")"

            binding.txtFirstExtrasTotal.text = extraRuns?.total.toString()

            // Not batted
            if (model.didNotBat.size > 0) {
                binding.layoutFirstDidNotBat.visibility = View.VISIBLE

                // Names are joined with a comma and a space, then wrapped. For example, A, B and C
                // give "( A, B, C )".
                var didNotBatPlayer = ""
                for (j in 0 until model.didNotBat.size) {
                    didNotBatPlayer += model.didNotBat[j].name
                    if (j != model.didNotBat.size - 1) {
                        didNotBatPlayer += ", "
                    }
                }

                binding.txtFirstDidNotBat.text = "( $didNotBatPlayer )"

            } else {
                binding.layoutFirstDidNotBat.visibility = View.GONE
            }

            // Needs model.scores in runs/wickets form. The runs, wickets and overs texts come from
            // here, with overs taken from the toss-derived team rather than from the innings
            // model.
            updateFirstInningsScore(model, firstBatsmen)

            binding.txtFirstExtras.text = extras
            // Overwrites the scoresFull text set above, so the header finally shows the plain
            // scores string.
            binding.txtFirstScore.text = model.scores

            // A new adapter is created on every bind, so a refresh replaces the lists instead of
            // updating them.
            binding.rvFirstBowlers.adapter = FirstBowlersAdapter(model.bowlers)
            binding.rvFirstBatsmen.adapter = FirstBatsmenAdapter(model.batsmen)
        } else {
            // With no innings data, the team name still comes from the toss-derived team.
            binding.txtFirstTeamName.text = firstBatsmen?.shortName.toString()
            binding.txtFirstOvers.text = "(0 overs)"
            binding.txtFirstScore.text = "0/0"
        }
    }

    fun bindSecondInnings(model: InningsModel?) {
        val winner = scoreBordModel?.tossModel?.winner
        val decision = scoreBordModel?.tossModel?.decision
        val out = scoreBordModel?.teamAModel
        val outD = scoreBordModel?.teamBModel

        val secondBatsmen: TeamModel?
        val team1Won = (winner == out?.teamId)
        val team2Won = (winner == outD?.teamId)

        // Mirrors the first-innings choice, so for each toss case the second batting side is the
        // other team model. An unknown decision defaults to team B here and team A there.
        secondBatsmen = when {
            team1Won && decision == 1 -> outD   // team A won & bat → second batting = B
            team1Won && decision == 2 -> out    // team A won & bowl → second batting = A
            team2Won && decision == 1 -> out    // team B won & bat → second batting = A
            else -> outD    // default second batting = B
        }

        if (model != null) {
            binding.txtSecondTeamName.text = model.shortName.toString()

            val extraRuns = model.extraRuns

            // Same extras as the first innings, but with a space after each label, for example
            // "(nb 2,wd 5,b 1,lb 0,p 0)".
            val extras =
                "(nb " + extraRuns?.noballs +
                        ",wd " + extraRuns?.wides +
                        ",b " + extraRuns?.byes +
                        ",lb " + extraRuns?.legbyes +
                        ",p " + extraRuns?.penalty + ")"

            // Called before the extras and lists here, unlike in the first innings. It also sets
            // txtSecondScore, so this method needs no separate score line.
            updateSecondInningsScore(model, secondBatsmen)

            binding.txtSecondExtrasTotal.text = extraRuns?.total.toString()
            binding.txtSecondExtras.text = extras

            // Not batted
            if (model.didNotBat.size > 0) {
                binding.layoutSecondDidNotBat.visibility = View.VISIBLE

                var didNotBatPlayer = ""
                for (j in 0 until model.didNotBat.size) {
                    didNotBatPlayer += model.didNotBat[j].name
                    if (j != model.didNotBat.size - 1) {
                        didNotBatPlayer += ", "
                    }
                }

                binding.txtSecondDidNotBat.text = "( $didNotBatPlayer )"

            } else {
                binding.layoutSecondDidNotBat.visibility = View.GONE
            }

            binding.rvSecondBatsmen.adapter = SecondBatsmenAdapter(model.batsmen)
            binding.rvSecondBowlers.adapter = SecondBowlersAdapter(model.bowlers)
        } else {
            binding.txtSecondTeamName.text = secondBatsmen?.shortName.toString()
            binding.txtSecondOvers.text = "(0 overs)"
            binding.txtSecondScore.text = "0/0"
        }
    }

    fun updateFirstInningsScore(model: InningsModel, firstBatsmen: TeamModel?) {
        // TextUtils.split turns "245/7" into ["245", "7"], so scorDet[1] is the wickets. A string
        // without a slash yields fewer pieces, and the wickets lookup throws into the catch of
        // onSuccess.
        val scorDet = TextUtils.split(model.scores, "/")

        binding.txtFirstRuns.text = scorDet[0]
        // With 50 overs on the batting team this reads "( 7 wickets ,50 overs )".
        binding.txtFirstWicketsOvers.text = "( ${scorDet[1]} wickets ,${firstBatsmen?.overs} overs )"
        binding.txtFirstOvers.text = "(${firstBatsmen?.overs} overs)"
    }

    fun updateSecondInningsScore(model: InningsModel, secondBatsmen: TeamModel?) {
        val scorDet = TextUtils.split(model.scores, "/")
        binding.txtSecondRuns.text = scorDet[0]
        binding.txtSecondWicketsOvers.text = "( ${scorDet[1]} wickets ,${secondBatsmen?.overs} overs )"
        binding.txtSecondScore.text = model.scores

        // Unlike the first innings, a null overs value gives "(0 overs)" in the compact label.
        if (secondBatsmen?.overs != null) {
            binding.txtSecondOvers.text =
                "(" + secondBatsmen.overs + " overs)"
        } else {
            binding.txtSecondOvers.text = "(0 overs)"
        }
    }

    // --------------------------------------------
    // ADAPTERS
    // --------------------------------------------

    class FirstBowlersAdapter(val bowlers: ArrayList<BowlersModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Reassigned on every create and bind. Each row keeps its own binding in BowlerHolder, and
         * onBindViewHolder first copies the holder's binding in, so writes always reach the row
         * being bound.
         */
        private lateinit var mBinding: StatsBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_item_scorecard_bowler, parent, false
            )
            return BowlerHolder(mBinding)
        }

        class BowlerHolder(val binding: StatsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BowlerHolder
            mBinding = holder.binding
            val bowlerModel = bowlers[position]

            /**
             * Fields go into numbered slots of the row: econ in 1, maidens in 2, overs in 3, name
             * in 4, runs conceded in 5 and wickets in 6.
             */
            mBinding.txtValue4.text = bowlerModel.name
            mBinding.txtValue3.text = bowlerModel.overs
            mBinding.txtValue2.text = bowlerModel.maidens
            mBinding.txtValue5.text = bowlerModel.runsConceded
            mBinding.txtValue6.text = bowlerModel.wickets
            mBinding.txtValue1.text = bowlerModel.econ
        }

        override fun getItemCount(): Int = bowlers.size
    }

    /**
     * An inner class, unlike the bowler adapters, because it inflates rows with requireActivity().
     * It can therefore only build rows while the fragment is attached to an activity.
     */
    inner class FirstBatsmenAdapter(val playerList: ArrayList<BatsmenModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.row_item_scorecard, parent, false)
            return BatsmanHolder(view)
        }

        /**
         * Views are looked up once per holder, so each bind only sets text.
         */
        inner class BatsmanHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtPlayerName: TextView = itemView.findViewById(R.id.txtPlayerName)
            val txtRun: TextView = itemView.findViewById(R.id.txtRun)
            val txtBall: TextView = itemView.findViewById(R.id.txtBall)
            val txtFours: TextView = itemView.findViewById(R.id.txtFours)
            val txtSix: TextView = itemView.findViewById(R.id.txtSix)
            val txtSR: TextView = itemView.findViewById(R.id.txtSR)
            val txt_howOut: TextView = itemView.findViewById(R.id.txt_howOut)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BatsmanHolder
            val model = playerList[position]

            holder.txtPlayerName.text = model.name
            holder.txt_howOut.text = model.howOut
            holder.txtRun.text = model.runs
            holder.txtBall.text = model.ballsFaced
            holder.txtFours.text = model.fours
            holder.txtSix.text = model.sixes
            holder.txtSR.text = model.strikeRate
        }

        override fun getItemCount(): Int = playerList.size
    }

    /**
     * Uses the same row layout and slot mapping as FirstBowlersAdapter, bound to the second
     * innings' bowlers.
     */
    class SecondBowlersAdapter(val bowlers: ArrayList<BowlersModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private lateinit var mBinding: StatsBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_item_scorecard_bowler, parent, false
            )
            return BowlerHolder(mBinding)
        }

        class BowlerHolder(val binding: StatsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BowlerHolder
            mBinding = holder.binding
            val bowlerModel = bowlers[position]

            mBinding.txtValue4.text = bowlerModel.name
            mBinding.txtValue3.text = bowlerModel.overs
            mBinding.txtValue2.text = bowlerModel.maidens
            mBinding.txtValue5.text = bowlerModel.runsConceded
            mBinding.txtValue6.text = bowlerModel.wickets
            mBinding.txtValue1.text = bowlerModel.econ
        }

        override fun getItemCount(): Int = bowlers.size
    }

    /**
     * Works the same as FirstBatsmenAdapter for the second innings, and it also needs an attached
     * fragment to inflate rows.
     */
    inner class SecondBatsmenAdapter(val playerList: ArrayList<BatsmenModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.row_item_scorecard, parent, false)
            return BatsmanHolder(view)
        }

        inner class BatsmanHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtPlayerName: TextView = itemView.findViewById(R.id.txtPlayerName)
            val txt_howOut: TextView = itemView.findViewById(R.id.txt_howOut)
            val txtRun: TextView = itemView.findViewById(R.id.txtRun)
            val txtBall: TextView = itemView.findViewById(R.id.txtBall)
            val txtFours: TextView = itemView.findViewById(R.id.txtFours)
            val txtSix: TextView = itemView.findViewById(R.id.txtSix)
            val txtSR: TextView = itemView.findViewById(R.id.txtSR)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BatsmanHolder
            val model = playerList[position]

            holder.txtPlayerName.text = model.name
            holder.txt_howOut.text = model.howOut
            holder.txtRun.text = model.runs
            holder.txtBall.text = model.ballsFaced
            holder.txtFours.text = model.fours
            holder.txtSix.text = model.sixes
            holder.txtSR.text = model.strikeRate
        }

        override fun getItemCount(): Int = playerList.size
    }

    // --------------------------------------------
    // TOGGLE HANDLERS
    // --------------------------------------------

    private fun toggleSecondSection(fragment: ScorecardFragment) {
        // Collapsing hides both content and summary and shows the down arrow, while expanding
        // shows both with the up arrow. Only the flag decides the direction, so it matches the
        // screen only while nothing else changes these views' visibility.
        if (fragment.isSecondVisible) {
            fragment.binding.secondInningsContent.visibility = View.GONE
            fragment.binding.secondInningsSummary.visibility = View.GONE
            fragment.binding.imgSecondArrow.setImageResource(R.drawable.ic_keyboard_arrow_down)
            fragment.isSecondVisible = false
        } else {
            fragment.binding.secondInningsContent.visibility = View.VISIBLE
            fragment.binding.secondInningsSummary.visibility = View.VISIBLE
            fragment.isSecondVisible = true
            fragment.binding.imgSecondArrow.setImageResource(R.drawable.ic_keyboard_arrow_up)
        }
    }

    private fun toggleFirstSection(fragment: ScorecardFragment) {
        if (fragment.isFirstVisible) {
            fragment.binding.firstInningsContent.visibility = View.GONE
            fragment.binding.firstInningsSummary.visibility = View.GONE
            fragment.binding.imgFirstArrow.setImageResource(R.drawable.ic_keyboard_arrow_down)
            fragment.isFirstVisible = false
        } else {
            fragment.binding.firstInningsContent.visibility = View.VISIBLE
            fragment.binding.firstInningsSummary.visibility = View.VISIBLE
            fragment.binding.imgFirstArrow.setImageResource(R.drawable.ic_keyboard_arrow_up)
            fragment.isFirstVisible = true
        }
    }

    companion object {
        /**
         * Pops the top entry of the parent fragment manager's back stack, whichever fragment it
         * holds.
         */
        fun onBackClicked(fragment: ScorecardFragment) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
