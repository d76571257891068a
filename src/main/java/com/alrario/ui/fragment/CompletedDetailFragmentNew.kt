/*
 * Shows the detail screen for a finished match: a header with two teams' names, logos, scores and
 * a result line, above a tab pager of child fragments. onCreateView reads the match model from its
 * arguments, requests the scorecard through ApiRequests.getCached with a CompletedDetailCallback
 * wrapping this fragment, and builds the pager. bindScoreBoard and the companion's bindMatchInfo
 * fill the header from a ScoreBordModel or a MatchInfoModel. Both team binders read
 * scoreBordModelNew rather than bindScoreBoard's argument, so that field must be set before
 * bindScoreBoard runs. close and closeDetail release the contests tab's HTTP client and then pop
 * the back stack.
 */
package com.alrario.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.ApiRequests
import app.ui.callbacks.CompletedDetailCallback
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchInfoModel
import com.alrario.model.matches.MatchesModel
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.matches.ScoreBordModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.CompletedDetailBinding
import events.BalanceUpdateEvent
import app.handlers.ClickHandler
import app.callbacks.ContestClickListener
import loading.LoadingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import utils.NetworkUtils

class CompletedDetailFragmentNew : BaseFragment() {
    /**
     * Kept as a field so close and closeDetail can release its HTTP client; it stays null until
     * onCreateView runs.
     */
    private var completedContestsFragment: CompletedContestsFragment? = null
    /**
     * lateinit, so touching the binding before onCreateView throws
     * UninitializedPropertyAccessException; every binder below depends on it.
     */
    private lateinit var binding: CompletedDetailBinding

    var matchesModelNew: MatchesModelNew? = null
        private set

    /**
     * Read by bindScoreBoardTeams and bindScoreBoardTeamsSwapped. bindScoreBoard's argument only
     * chooses the order, so this field must describe the same match.
     */
    var scoreBordModelNew: ScoreBordModel? = null

    private var typeface : Typeface? = null
    private var typefaceBold: Typeface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.statusBarColor= ContextCompat.getColor(requireActivity(),R.color.contest_card_color)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed_detail_new, container, false)

        // The result may be null, and later uses go through safe calls; string concatenation then
        // writes null as text, giving the request path matches/null/null/scorecard.
        matchesModelNew =  requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)

        typefaceBold = ResourcesCompat.getFont(requireContext(), R.font.inter_semi_bold)
        typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)

        binding.matchTitle.text = matchesModelNew?.shortTitle

        binding.backButton.setOnClickListener(ContestClickListener(this, 2));
        binding.backLayout.setOnClickListener(ClickHandler(this, 2));

        // With no network nothing is requested, so nothing in onCreateView fills the scores or
        // result and the header shows only the title.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // The path is built from sport and id, for example sportName CRICKET with mid 123
            // gives matches/CRICKET/123/scorecard; the reply reaches this fragment through
            // CompletedDetailCallback.
            ApiRequests.getCached(requireContext(), "matches/" + matchesModelNew?.sportName + "/" + matchesModelNew?.mid + "/scorecard", JSONObject(),false,CompletedDetailCallback(this))
        }

        // Pages must all be added before the adapter is set on the pager: position 0 contests, 1
        // teams, 2 scorecard (cricket), then stats.
        val adapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        completedContestsFragment = CompletedContestsFragment();
        val matchContestFragArgs = Bundle()
        matchContestFragArgs.putSerializable("MATCH_MODEL", matchesModelNew)
        completedContestsFragment?.arguments = matchContestFragArgs

        // The !! cannot fail here because the field was assigned just above.
        adapter.addFragment(completedContestsFragment!!)

        val completedTeamFragment: Fragment = CompletedTeamFragment()
        val matchTeamsFragArgs = Bundle()
        matchTeamsFragArgs.putSerializable("MATCH_MODEL", matchesModelNew)
        matchTeamsFragArgs.putInt("type", 0)
        completedTeamFragment.arguments = matchTeamsFragArgs

        adapter.addFragment(completedTeamFragment)

        // Exact, case-sensitive match; every other sport gets no scorecard tab.
        if (matchesModelNew?.sportName == "CRICKET") {
            val scorecardFragment: Fragment =  ScorecardFragment()
            val args = Bundle()
            args.putSerializable("MATCH_MODEL", matchesModelNew)
            scorecardFragment.arguments = args

            adapter.addFragment(scorecardFragment)
        }

        // The fantasy-points stats of the match's players come last.
        val completedStatsFragment = CompletedStatsFragment()
        // The stats model is set as a property rather than put in arguments, so it is not kept if
        // the system recreates the fragment; a missing mid becomes 0.
        completedStatsFragment.matchesModel = MatchesModel(teamAModel = matchesModelNew?.teamAModel,
            teamBModel = matchesModelNew?.teamBModel, matchId = matchesModelNew?.mid ?: 0)
        adapter.addFragment(completedStatsFragment)

        binding.viewPager.adapter = adapter

        // The tab configuration lambda is empty, so no tab text or icon is set here; the tab count
        // equals the page count, four for cricket and three otherwise.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { _: TabLayout.Tab?, _: Int -> }.attach()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only between onStart and onStop; anything posted while the fragment
        // is stopped is not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent) {
        // Nothing to handle here.
    }

    inner class TabPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        /**
         * The order of addFragment calls is the page order, since createFragment indexes this list
         * directly by position.
         */
        private val fragments = mutableListOf<Fragment>()

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

        override fun createFragment(position: Int): Fragment {
            // Hands back the same instance that was added, not a new one.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }

    fun close() {
        // The client is released before popping, while the child fragment is still reachable
        // through this field.
        completedContestsFragment?.releaseHttpClient()

        parentFragmentManager.popBackStack();
    }

    fun bindScoreBoard(sbmn: ScoreBordModel?) {
        try {
            // The status text comes from the shared NetworkUtils.matchStatus, not from sbmn.
            binding.matchStatus.text = NetworkUtils.matchStatus

            // Result text priority: status 4 shows cancelled, then a non-empty result, then the
            // toss text, else an empty string.
            if(sbmn?.status == 4){
                binding.resultText.text = "Match is cancelled"
            }else{
                if(sbmn?.result != null && sbmn.result?.isNotEmpty() == true){
                    binding.resultText.text = sbmn.result.toString()
                }else{
                    binding.resultText.text =  sbmn?.tossModel?.text?.toString().orEmpty();
                }
            }

            // A null sbmn throws here after the result text is set; the catch prints it and the
            // team rows stay unbound. Only team B winning the toss with decision 1, or team A with
            // decision 2, swaps the order; every other case, including a missing toss, keeps team
            // A first.
            if (sbmn!!.tossModel?.winner == sbmn.teamAModel?.teamId && sbmn.tossModel?.decision == 1) {
                bindScoreBoardTeams()
            }else if (sbmn.tossModel?.winner == sbmn.teamAModel?.teamId && sbmn.tossModel?.decision == 2) {
                bindScoreBoardTeamsSwapped()
            }else if (sbmn.tossModel?.winner == sbmn.teamBModel?.teamId && sbmn.tossModel?.decision == 1) {
                bindScoreBoardTeamsSwapped()
            }else{
                bindScoreBoardTeams()
            }

        }catch (e :java.lang.Exception){
            e.printStackTrace()
        }
    }

    fun bindScoreBoardTeams() {
            // Team A fills the first slots and team B the second, all read from scoreBordModelNew.
            Glide.with(requireActivity()).load(scoreBordModelNew?.teamAModel?.logoUrl)
                .into(binding.firstTeamLogo)

            Glide.with(requireActivity()).load(scoreBordModelNew?.teamBModel?.logoUrl)
                .into(binding.secondTeamLogo)

            binding.firstTeamName.text = scoreBordModelNew?.teamAModel?.name.toString()
            binding.secondTeamName.text = scoreBordModelNew?.teamBModel?.name.toString()

            // A null or empty score shows 0/0 instead of blank text.
            if (scoreBordModelNew?.teamAModel?.scoresFull != null && scoreBordModelNew?.teamAModel?.scoresFull?.isNotEmpty() == true) {
                binding.firstTeamScore.text = scoreBordModelNew?.teamAModel?.scoresFull
            }else{
                binding.firstTeamScore.text =  "0/0";
            }

            if (scoreBordModelNew?.teamBModel?.scoresFull != null && scoreBordModelNew?.teamBModel?.scoresFull?.isNotEmpty() == true) {
                binding.secondTeamScore.text = scoreBordModelNew?.teamBModel?.scoresFull
            }else{
                binding.secondTeamScore.text =  "0/0";
            }
    }

    fun bindScoreBoardTeamsSwapped() {
        // Mirror of bindScoreBoardTeams: team B takes the first slots and team A the second.
        binding.secondTeamName.text = scoreBordModelNew?.teamAModel?.name.toString()
        binding.firstTeamName.text = scoreBordModelNew?.teamBModel?.name.toString()

        if (scoreBordModelNew?.teamAModel?.scoresFull != null && scoreBordModelNew?.teamAModel?.scoresFull?.isNotEmpty() == true) {
            binding.secondTeamScore.text = scoreBordModelNew?.teamAModel?.scoresFull
        }else{
            binding.secondTeamScore.text =  "0/0";
        }

        if (scoreBordModelNew?.teamBModel?.scoresFull != null && scoreBordModelNew?.teamBModel?.scoresFull?.isNotEmpty() == true) {
            binding.firstTeamScore.text = scoreBordModelNew?.teamBModel?.scoresFull
        }else{
            binding.firstTeamScore.text =  "0/0";
        }

        Glide.with(requireActivity()).load(scoreBordModelNew?.teamAModel?.logoUrl).into(binding.secondTeamLogo)

        Glide.with(requireActivity()).load(scoreBordModelNew?.teamBModel?.logoUrl).into(binding.firstTeamLogo)
    }

    fun showLoader() {
        // The loader is drawn inside loaderContainer of this fragment's layout, and hideLoader
        // removes it from the same container.
        LoadingUtils.with(context).show(binding.loaderContainer)
    }

    fun hideLoader() {
        LoadingUtils.hide(binding.loaderContainer)
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0

        @JvmStatic
        fun bindMatchInfo(detailFragment: CompletedDetailFragmentNew, matchInfoModel: MatchInfoModel) {
            detailFragment.binding.matchStatus.text = NetworkUtils.matchStatus;

            // A LIVE status hides the result line entirely; any other status shows it.
            if(NetworkUtils.matchStatus.equals("LIVE")){
                detailFragment.binding.resultText.visibility = View.GONE;
            }else{
                detailFragment.binding.resultText.visibility = View.VISIBLE;
                // equals on a nullable String returns false for null, so a missing winner, or any
                // value other than away or home, shows Match Draw.
                if(matchInfoModel.getResultModel()?.winner.equals("away")){
                    detailFragment.binding.resultText.text = matchInfoModel.getTeamsModel()?.away?.tname + " won the match";
                }else if (matchInfoModel.getResultModel()?.winner.equals("home")) {
                    detailFragment.binding.resultText.text = matchInfoModel.getTeamsModel()?.home?.tname + " won the match";
                }else {
                    detailFragment.binding.resultText.text = "Match Draw";
                }
            }

            // Home goes first, away second, as the logos and scores below.
            detailFragment.binding.firstTeamName.text = matchInfoModel.getTeamsModel()?.home?.tname;
            detailFragment.binding.secondTeamName.text = matchInfoModel.getTeamsModel()?.away?.tname;

            Glide.with(detailFragment.requireActivity()).load(matchInfoModel.getTeamsModel()?.home?.logo)
                .into(detailFragment.binding.firstTeamLogo);

            Glide.with(detailFragment.requireActivity()).load(matchInfoModel.getTeamsModel()?.away?.logo)
                .into(detailFragment.binding.secondTeamLogo);

            // Scores come from the result model's home and away fields, not from the teams model,
            // so a null score sets empty text.
            detailFragment.binding.firstTeamScore.text= matchInfoModel.getResultModel()?.home;

            detailFragment.binding.secondTeamScore.text= matchInfoModel.getResultModel()?.away;
        }

        @JvmStatic
        fun closeDetail(fragment: CompletedDetailFragmentNew) {
            // Same steps as close, for callers that hold the fragment only as a parameter.
            fragment.completedContestsFragment?.releaseHttpClient();
            fragment.parentFragmentManager.popBackStack();
        }
    }
}
