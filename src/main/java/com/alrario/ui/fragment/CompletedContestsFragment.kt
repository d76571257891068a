/*
 * Shows the pools the user joined for a finished match and runs the claim of a prize or refund for
 * one pool. onCreate reads the match from the arguments. onResume loads the joined pools once per
 * view, and swipe refresh loads them again. Each pool is bound to a row whose button shows a
 * claim, a refund or a finished state. onViewCreated opens a server-sent event stream for the
 * user, whose listener is built on this fragment's view model. claimPool starts a claim and opens
 * a progress dialog listing the teams. handleClaimEvent takes each team event's JSON and updates
 * those rows, and once the matching events equal the team count, showClaimResult swaps in a
 * success or failure dialog.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.CompletedContestsDialogListener
import app.ui.callbacks.CompletedContestsExitListener
import app.ui.callbacks.ConnectivityListener
import app.ui.callbacks.ContestDetailsCallback
import app.clicks.MultiActionClickListener
import com.alrario.R
import com.alrario.model.claim.ClaimDataModel
import com.alrario.model.claim.TeamDataModel
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.pool.PoolsModelNew
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.core.ApiRequests
import app.core.MainViewModel
import app.core.ResponseHandler
import app.core.ViewModelEventHandler
import app.databinding.ContestItemBindingBase
import app.databinding.LinearBaseBinding
import app.databinding.ListRefreshBindingBase
import app.handlers.FragmentNavigationClickListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject
import utils.ApiConstants
import utils.NetworkUtils
import java.util.Locale
import java.util.concurrent.TimeUnit

class CompletedContestsFragment : BaseFragment() {

    private lateinit var binding: ListRefreshBindingBase
    private lateinit var viewModel: MainViewModel
    /**
     * Listener for the event stream opened in onViewCreated. It is built around this fragment's
     * view model in onCreate.
     */
    private lateinit var webSocketListener: EventSourceListener

    /**
     * Read from the MATCH_MODEL argument. Its sport and id form every request path below.
     */
    var matchesModel: MatchesModelNew? = null
    /**
     * Read only inside the prize messages of the result dialogs.
     */
    var winningAmount: String = ""
    /**
     * Events for poolID received since the last completed round. It is reset to zero when it
     * reaches the team count.
     */
    private var eventCount = 0
    /**
     * Guards the automatic load in onResume. It is cleared whenever a new view is created.
     */
    private var isCallAPi = false
    /**
     * Result of getMatchStateCutoff for the match. Pool rows show an action button only when it is
     * 1 and the match is not LIVE.
     */
    var matchTimeStatus = 0
    /**
     * Replaced in onViewCreated by a client with a long read timeout. That client carries the
     * event stream and is the one releaseHttpClient shuts down.
     */
    private var okHttpClient: OkHttpClient = OkHttpClient()
    /**
     * Set from the claim response. It chooses between refund and prize wording in both result
     * dialogs.
     */
    var isRefund = false

    /**
     * Pool being claimed. It is the last path segment of the claim request and the filter
     * handleClaimEvent applies to stream events.
     */
    var poolID: Long = 0
    private var myTeamAdapter: TeamAdapter? = null
    /**
     * Created only by showClaimProgress. showClaimResult reads it, so a result must not be shown
     * before a claim has started, or the lateinit access throws.
     */
    private lateinit var dialogClaimProgress: Dialog
    /**
     * Teams of the current claim, replaced as a whole by showClaimProgress. TeamAdapter and
     * handleClaimEvent both index into this same list, so positions match between them.
     */
    private var teamList = ArrayList<TeamDataModel>()

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchesModel = getSerializableCompat(requireArguments(), "MATCH_MODEL", MatchesModelNew::class.java)
        matchTimeStatus = getMatchStateCutoff(matchesModel!!)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        webSocketListener = ViewModelEventHandler(viewModel)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_match, container, false)
        isCallAPi = false
        return binding.getRoot()
    }

    @Override
    override fun onResume() {
        super.onResume()
        // The flag is set before the network check. The automatic load runs at most once per
        // view, even if the first resume had no network. Later loads come from swipe refresh.
        if (!isCallAPi) {
            isCallAPi = true
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                fetchPools(true)
            }
        }
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A five-minute read timeout lets the event stream sit idle between events. OkHttp fails
        // the stream if no bytes arrive within that window.
        val builder = OkHttpClient.Builder()
        builder.readTimeout(5, TimeUnit.MINUTES)

        okHttpClient = builder.build()


        NetworkUtils.printLog(ApiConstants.BASE_URL + "pools/claim-pool-event/" + NetworkUtils.getUser(requireContext()).id)
        // The stream URL ends in the logged-in user's id, so it carries events for all of that
        // user's pools. handleClaimEvent narrows them by poolID.
        val requestBuilder = Request.Builder()
            .url(ApiConstants.BASE_URL + "pools/claim-pool-event/" + NetworkUtils.getUser(requireContext()).id)

        // Falls back to an empty token when the fragment has no context or the appdata preferences
        // hold none.
        val token = context?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("AccessToken", "") ?: ""

        requestBuilder.addHeader("Authorization", "Bearer $token")
        // header() replaces any existing value and addHeader() appends. The request therefore
        // carries two Accept values, application/json and then text/event-stream.
        requestBuilder.header("Accept", "application/json")
        requestBuilder.addHeader("Accept", "text/event-stream")

        val request = requestBuilder.build()
        // Both branches open the stream on okHttpClient with webSocketListener. connect enqueues
        // the call and returns at once, so view setup continues without waiting.
        if (request.header("Accept") == null) {
            val finalizedRequest = request.newBuilder()
                .addHeader("Accept", "text/event-stream")
                .build()
            RealEventSource(finalizedRequest, webSocketListener).connect(okHttpClient)
        } else {
            RealEventSource(request, webSocketListener).connect(okHttpClient)
        }

        // Both observers are bound to the view lifecycle. They detach when the view is destroyed,
        // and a recreated view registers fresh ones.
        viewModel.getSocketStatus().observe(getViewLifecycleOwner(), Observer(ConnectivityListener))

        viewModel.getMessages().observe(getViewLifecycleOwner(), Observer(ContestDetailsCallback(this)))

        // Swipe refresh reloads without the full-screen progress bar. The spinner is stopped in
        // both callbacks of fetchPools.
        binding.swipeRefresh.setOnRefreshListener { fetchPools(false) }
    }

    /**
     * Expects one team's JSON per call, and events for other pools are ignored. Each matching
     * event increments eventCount, even when it repeats a team already reported. The round closes
     * when the count equals teamList.size: with three teams, the third matching event runs the
     * all-claimed check. Parse failures are caught and only logged.
     */
    fun handleClaimEvent(response: String) {
        try {
            val gson = Gson()
            val updatedModel = gson.fromJson(response, TeamDataModel::class.java)

            if (updatedModel.teampool?.poolID == poolID) {
                eventCount++
                val updatedTeamId = updatedModel.teamId

                for (i in teamList.indices) {
                    val team = teamList[i]

                    if (team.teamId == updatedTeamId) {
                        // Clearing the first flag keeps TeamAdapter from showing the first-bind
                        // layout again, so the rebind below shows the claimed or unclaimed layout.
                        team.markNotFirst()
                        team.teampool?.isClaimed = updatedModel.teampool?.isClaimed
                        myTeamAdapter?.notifyItemChanged(i)
                        break
                    }
                }

                if (eventCount == teamList.size) {
                    eventCount = 0

                    // Starts true and turns false at the first unclaimed team. Example: claimed
                    // states true, false, true end the scan at index 1 and give a failure result.
                    var isAllTeamsClaimed = true

                    for (i in teamList.indices) {
                        if (!teamList[i].teampool?.isClaimed!!) {
                            isAllTeamsClaimed = false
                            break
                        }
                    }

                    // The one-second delay keeps the last row update on screen before the progress
                    // dialog is dismissed. The isAdded check stops the result from touching a
                    // fragment that has been detached meanwhile.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { if (isAdded) showClaimResult(this, isAllTeamsClaimed) },
                        1000
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the user id and the stored private_key to the claim endpoint for sport/match/poolID,
     * and sends an empty string when no key is stored. A request error shows the server text as a
     * toast. Only a successful parse of claimData opens the progress dialog.
     */
    fun claimPool() {
        val params = JSONObject().apply {
            put("user", NetworkUtils.getUser(requireContext()).id)
            put("userKey", requireContext().getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("private_key", ""))
        }
        NetworkUtils.printLog(
            "pools/claim-pool/" +
                    matchesModel?.sport +
                    '/' +
                    matchesModel?.id +
                    '/' +
                    poolID
        )

        ApiRequests.postWithRetry(
            requireContext(),
            "pools/claim-pool/" +
                    matchesModel?.sport +
                    '/' +
                    matchesModel?.id +
                    '/' +
                    poolID, params,
            object : ResponseHandler {
                override fun onStart() {
                    refreshMainActivity()
                }

                override fun onSuccess(responseObject: JSONObject) {
                    try {
                        // A response whose status is not SUCCESS shows a message, and no
                        // progress dialog appears.
                        if (responseObject.optString("status") == "SUCCESS") {
                            val response = responseObject.getJSONObject("response")
                            val claimData = response.getJSONObject("claimData")
                            val gson = Gson()
                            val claimDataModel = gson.fromJson(claimData.toString(), ClaimDataModel::class.java)
                            // Example: claimType "prize" gives false and prize wording. "refund",
                            // or a missing claimType, gives true and refund wording.
                            isRefund = claimDataModel.claimType != "prize"
                            showClaimProgress(claimDataModel)
                        } else {
                            showToast("Unable to start the claim. Please try again.")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast("Unable to start the claim. Please try again.")
                    }
                }

                override fun onError(response: String?) {
                    showToast(response)
                }
            })
    }

    /**
     * Cancels every queued and running call on okHttpClient, the event stream included, and then
     * shuts down the dispatcher's executor. After that the client cannot run new asynchronous
     * calls, and the stream opens again only when a later onViewCreated builds a new client.
     */
    fun releaseHttpClient() {
        okHttpClient.dispatcher.cancelAll()
        okHttpClient.dispatcher.executorService.shutdown()
    }

    /**
     * Loads the pools the user joined in this match. With isProgress true, the list and title are
     * hidden behind the progress bar first. A response whose status is not SUCCESS only hides the
     * progress bar and leaves the list and title as they were. An error shows the server text in
     * the title.
     */
    fun fetchPools(isProgress: Boolean) {
        if (isProgress) {
            binding.txtTitle.setVisibility(View.GONE)
            binding.recyclerList.setVisibility(View.GONE)
            binding.progressBar.setVisibility(View.VISIBLE)
        }
        val params = JSONObject()
        ApiRequests.getWithRetry(
            requireContext(),
            "pools/" + matchesModel?.sport + '/' + matchesModel?.id + '/' + NetworkUtils.getUser(requireContext()).id + "/joined",
            params,
            object : ResponseHandler {
                override fun onStart() {
                    refreshMainActivity()
                }

                override fun onSuccess(responseObject: JSONObject) {
                    if (binding.swipeRefresh.isRefreshing()) {
                        binding.swipeRefresh.setRefreshing(false)
                    }
                    binding.progressBar.setVisibility(View.GONE)
                    try {
                        if (responseObject.optString("status") == "SUCCESS") {
                            val response = responseObject.getJSONArray("response")
                            val listType = object : TypeToken<ArrayList<PoolsModelNew>>() {
                            }.type
                            // The TypeToken keeps the generic element type, so Gson builds
                            // PoolsModelNew objects and not plain maps.
                            val myPoolList = Gson().fromJson<Any>(response.toString(), listType) as ArrayList<PoolsModelNew>
                            if (myPoolList.size > 0) {
                                // Each successful load sets a new layout manager and adapter, so
                                // all rows are rebuilt from the fresh list instead of being
                                // updated in place.
                                binding.recyclerList.setLayoutManager(LinearLayoutManager(requireContext()))
                                binding.recyclerList.setAdapter(PoolAdapter(myPoolList))
                                binding.recyclerList.setVisibility(View.VISIBLE)
                                binding.txtTitle.setVisibility(View.GONE)
                            } else {
                                binding.recyclerList.setVisibility(View.GONE)
                                binding.txtTitle.setVisibility(View.VISIBLE)
                                binding.txtTitle.setText("No contests found")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: String?) {
                    if (binding.swipeRefresh.isRefreshing()) {
                        binding.swipeRefresh.setRefreshing(false)
                    }
                    binding.recyclerList.setVisibility(View.GONE)
                    binding.progressBar.setVisibility(View.GONE)
                    binding.txtTitle.setVisibility(View.VISIBLE)
                    binding.txtTitle.setText(response)
                }
            })
    }

    /**
     * Looks up the detail fragment by tag in the same fragment manager and does nothing if none is
     * attached. The cast relies on that tag belonging to a CompletedDetailFragmentNew.
     */
    fun hideDetailLoader() {
        val fragment = parentFragmentManager.findFragmentByTag("CompletedDetailFragmentNew")
        if (fragment != null) {
            (fragment as CompletedDetailFragmentNew).hideLoader()
        }
    }

    /**
     * Builds a full-width dialog that back presses and outside touches cannot close, so within
     * this class only showClaimResult dismisses it. teamList is replaced before the adapter is
     * created, and the adapter reads the list live, so later handleClaimEvent updates reach the
     * same rows. A null claimData throws at the !!.
     */
    fun showClaimProgress(claimData: ClaimDataModel?) {
        dialogClaimProgress = Dialog(requireActivity(), R.style.CustomDialog)
        dialogClaimProgress.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogClaimProgress.setContentView(R.layout.dialog_cliam_prize)
        dialogClaimProgress.setCancelable(false)
        dialogClaimProgress.setCanceledOnTouchOutside(false)
        dialogClaimProgress.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogClaimProgress.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)

        val rvTeams = dialogClaimProgress.findViewById<RecyclerView>(R.id.rvTeams)

        teamList = claimData!!.teamData

        myTeamAdapter = TeamAdapter()
        rvTeams.adapter = myTeamAdapter

        if (!dialogClaimProgress.isShowing()) {
            dialogClaimProgress.show()
        }
    }

    /**
     * Binds each joined pool to a contest row. mBinding is reassigned on every create and bind, so
     * it always points at the row being set up, while each holder keeps its own binding.
     */
    inner class PoolAdapter(private val myPoolList: ArrayList<PoolsModelNew>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private lateinit var mBinding: ContestItemBindingBase
        inner class PoolViewHolder(val binding: ContestItemBindingBase) : RecyclerView.ViewHolder(binding.getRoot())

        @NonNull
        @Override
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_item_contest_detail,
                parent,
                false
            )
            return PoolViewHolder(mBinding)
        }

        @Override
        override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val vHolder = holder as PoolViewHolder
            mBinding = vHolder.binding
            val myPool = myPoolList[position]
            // Example: a maximum of 10 with 7 teams joined gives 3 spots. 12 joined gives -2,
            // which the check below shows as "0 spots left".
            val spots = myPool.poolSizeLimit!!.maximum!! - myPool.teamsJoinedCount
            val currencyCode = myPool.currencyInfo!!.currencyName!!.uppercase(Locale.ROOT)
            val entryFeeAmount = myPool.entryFee
            val formattedEntryFee = "$entryFeeAmount"
            mBinding.entryFeeText.setText(formattedEntryFee)
            // Entry fee times teams joined. Example: a fee of 2.5 with 4 teams shows "10.00
            // MATIC". String.format uses the device locale, so the decimal separator can differ.
            val totalCollectionRaw = entryFeeAmount!! * myPool.teamsJoinedCount
            val formattedTotalCollection = String.format("%.2f", totalCollectionRaw) + " " + currencyCode
            mBinding.prizeText.setText(formattedTotalCollection)
            mBinding.spotsTotalText.setText(myPool.poolSizeLimit!!.maximum.toString() + " spots")

            if (spots > 0) {
                mBinding.spotsLeftText.setText("$spots spots left")
            } else {
                mBinding.spotsLeftText.setText("0 spots left")
            }

            // The winners block appears only when percentages exist, and it shows the rank1 text
            // with the winner count.
            if (myPool.winnersPercentages == null) {
                mBinding.winnersLayout.setVisibility(View.GONE)
            } else {
                mBinding.winnersLayout.setVisibility(View.VISIBLE)
                mBinding.winnersPercentageText.setText(myPool.winnersPercentages?.rank1)
                mBinding.winnersCountText.setText("No. of Winners: " + myPool.winnersCount)
            }
            // Only the exact, case-sensitive name MATIC gets the Matic icons and label. Every
            // other currency gets the other icon and the USDT label.
            if (myPool.currencyInfo!!.currencyName == "MATIC") {
                mBinding.currencyIconTop.setImageResource(R.drawable.ic_matic_icon)
                mBinding.currencyIconBottom.setImageResource(R.drawable.ic_matic_icon)
                mBinding.prizePoolLabel.setText("Matic Prize Pool")
            } else {
                mBinding.currencyIconTop.setImageResource(R.drawable.ic_usdc_icon)
                mBinding.currencyIconBottom.setImageResource(R.drawable.ic_usdc_icon)
                mBinding.prizePoolLabel.setText("USDT Prize Pool")
            }
            // Outside the LIVE status with matchTimeStatus 1, every branch below shows the button
            // and sets isClickble to match the state. In every other case the button is hidden and
            // the pool is not clickable.
            if (NetworkUtils.matchStatus != "LIVE") {
                if (matchTimeStatus == 1) {
                    // Status 4 sends every pool to the refund states, whatever its team counts.
                    if (matchesModel?.status == 4) {
                        if (myPool.isAllTeamsClaimed!!) {
                            mBinding.actionButton.setVisibility(View.VISIBLE)
                            mBinding.progressIndicator.setVisibility(View.GONE)
                            mBinding.actionButtonText.setText("Refund Successfull")
                            mBinding.actionButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_cllaimed))
                            myPool.isClickble = false
                        } else {
                            mBinding.actionButton.setVisibility(View.VISIBLE)
                            mBinding.progressIndicator.setVisibility(View.GONE)
                            mBinding.actionButtonText.setText("Get Refund")
                            mBinding.actionButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_cliam))
                            myPool.isClickble = true
                        }
                    } else {
                        // Example: with a minimum of 2, a pool with 5 teams joined goes to the
                        // winnings branch, and one with 1 team goes to the refund branch below.
                        if (myPool.teamsJoinedCount >= myPool.poolSizeLimit!!.minimum!!) {
                            // A non-zero amount with teams still unclaimed offers the claim, so
                            // 12.5 shows "Claim 12.50" plus the currency name. Zero means a loss.
                            // A null amount, or a non-zero amount with all teams claimed, shows
                            // "Prize Claimed".
                            if (myPool.totalWinningAmount != null && myPool.totalWinningAmount != 0.0 && !myPool.isAllTeamsClaimed!!) {
                                mBinding.actionButton.setVisibility(View.VISIBLE)
                                mBinding.progressIndicator.setVisibility(View.VISIBLE)
                                val formattedTotalWinningAmount = String.format("%.2f", myPool.totalWinningAmount)
                                mBinding.actionButtonText.setText("Claim $formattedTotalWinningAmount ${myPool.currencyInfo?.currencyName}")
                                myPool.isClickble = true
                                mBinding.actionButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_cliam))
                            } else if (myPool.totalWinningAmount != null && myPool.totalWinningAmount == 0.0) {
                                mBinding.actionButton.setVisibility(View.VISIBLE)
                                mBinding.progressIndicator.setVisibility(View.GONE)
                                mBinding.actionButtonText.setText("Oops! You lost.")
                                myPool.isClickble = false
                                mBinding.actionButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_cllaimed))
                            } else {
                                mBinding.actionButton.setVisibility(View.VISIBLE)
                                mBinding.progressIndicator.setVisibility(View.GONE)
                                mBinding.actionButtonText.setText("Prize Claimed")
                                mBinding.actionButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_cllaimed))
                                myPool.isClickble = false
                            }
                        } else {
                            if (myPool.teamsJoinedCount < myPool.poolSizeLimit!!.minimum!!) {
                                if (myPool.isAllTeamsClaimed!!) {
                                    mBinding.actionButton.setVisibility(View.VISIBLE)
                                    mBinding.progressIndicator.setVisibility(View.GONE)
                                    mBinding.actionButtonText.setText("Refund Successfull")
                                    mBinding.actionButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_cllaimed))
                                    myPool.isClickble = false
                                } else {
                                    mBinding.actionButton.setVisibility(View.VISIBLE)
                                    mBinding.progressIndicator.setVisibility(View.GONE)
                                    mBinding.actionButtonText.setText("Get Refund")
                                    mBinding.actionButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_cliam))
                                    myPool.isClickble = true
                                }
                            } else {
                                mBinding.actionButton.setVisibility(View.VISIBLE)
                                mBinding.actionButtonText.setText("Oops! You lost.")
                                myPool.isClickble = false
                                mBinding.actionButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_cliam))
                            }
                        }
                    }
                } else {
                    mBinding.actionButton.setVisibility(View.GONE)
                    myPool.isClickble = false
                }
            } else {
                mBinding.actionButton.setVisibility(View.GONE)
                myPool.isClickble = false
            }

            // Listeners are set again on every bind, so a recycled row never keeps the listener of
            // the pool it showed before.
            mBinding.actionButton.setOnClickListener(FragmentNavigationClickListener(myPool, this@CompletedContestsFragment, 2))
            vHolder.itemView.setOnClickListener(MultiActionClickListener(this@CompletedContestsFragment, myPool, 3))
        }

        @Override
        override fun getItemCount(): Int {
            return myPoolList.size
        }
    }

    /**
     * Lists teamList inside the claim dialog. It holds no copy, so its count and contents follow
     * whatever list the fragment holds at the moment.
     */
    inner class TeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private lateinit var mBinding: LinearBaseBinding

        inner class TeamViewHolder(val binding: LinearBaseBinding) : RecyclerView.ViewHolder(binding.getRoot())

        @NonNull
        @Override
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_item_claim_teams, parent, false)
            return TeamViewHolder(mBinding)
        }

        @Override
        override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
            holder as TeamViewHolder
            mBinding = holder.binding
            val team = teamList[position]
            mBinding.textLabel.text = team.teamName

            // A team's first bind shows the middle layout and clears isFirst. Later binds show the
            // bottom layout when the team is claimed and the top layout otherwise. A rebind from
            // scrolling before the team's event arrives therefore also leaves the middle layout.
            if (team.isFirst) {
                team.markNotFirst()
                mBinding.linearMiddle.visibility = View.VISIBLE
                mBinding.linearBottom.visibility = View.GONE
                mBinding.linearTop.visibility = View.GONE
            } else if (team.teampool?.isClaimed!!) {
                mBinding.linearMiddle.visibility = View.GONE
                mBinding.linearBottom.visibility = View.VISIBLE
                mBinding.linearTop.visibility = View.GONE
            } else {
                mBinding.linearMiddle.visibility = View.GONE
                mBinding.linearBottom.visibility = View.GONE
                mBinding.linearTop.visibility = View.VISIBLE
            }
        }

        @Override
        override fun getItemCount(): Int {
            return teamList.size
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Closes a claim round. It hides the detail fragment's loader, dismisses the progress
         * dialog, then shows the detail loader again and opens a success or failure dialog that
         * cannot be cancelled. dialogClaimProgress must already exist. The message uses refund
         * wording when isRefund is set, and prize wording with winningAmount otherwise.
         */
        fun showClaimResult(
            contestsFragment: CompletedContestsFragment,
            isSuccess: Boolean
        ) {
            contestsFragment.hideDetailLoader()
            if (contestsFragment.dialogClaimProgress.isShowing) {
                contestsFragment.dialogClaimProgress.dismiss()
            }
            if (isSuccess) {
                val fragment = contestsFragment.parentFragmentManager.findFragmentByTag("CompletedDetailFragmentNew")
                if (fragment != null) {
                    (fragment as CompletedDetailFragmentNew).showLoader()
                }
                val dialog = Dialog(contestsFragment.requireActivity(), R.style.CustomDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_succes)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)

                val relClose = dialog.findViewById<RelativeLayout>(R.id.rel_close)
                val txtContinue = dialog.findViewById<TextView>(R.id.txt_continue)
                val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)

                if (contestsFragment.isRefund) {
                    txtMessage.setText("The prize refund has been processed successfully.")
                } else {
                    txtMessage.setText("Winning prize of " + contestsFragment.winningAmount + " claimed successfully!")
                }

                // On success only, the match fragment, if one is attached under its tag, is asked
                // to reset its completed fragment.
                val matchFragment = contestsFragment.parentFragmentManager.findFragmentByTag("MatchFragmentNew")
                if (matchFragment != null) {
                    (matchFragment as MatchFragmentNew).resetCompletedFragment()
                }
                txtContinue.setText("Okay")

                // The success dialog passes 0 to both listeners, and the failure dialog below
                // passes 1. The same two listener types serve both outcomes.
                relClose.setOnClickListener(CompletedContestsExitListener(contestsFragment, dialog, 0))
                txtContinue.setOnClickListener(CompletedContestsDialogListener(contestsFragment, dialog, 0))

                dialog.show()
            } else {
                val fragment = contestsFragment.parentFragmentManager.findFragmentByTag("CompletedDetailFragmentNew")
                if (fragment != null) {
                    (fragment as CompletedDetailFragmentNew).showLoader()
                }
                val dialog = Dialog(contestsFragment.requireActivity(), R.style.CustomDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_failed)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)

                val relClose = dialog.findViewById<RelativeLayout>(R.id.rel_close)
                val txtTryAgain = dialog.findViewById<TextView>(R.id.txtTryAgain)
                val txtMsg = dialog.findViewById<TextView>(R.id.txtMsg)

                if (contestsFragment.isRefund) {
                    txtMsg.setText("Refund for the prize has encountered a failure")
                } else {
                    txtMsg.setText("Winning prize of " + contestsFragment.winningAmount + " claimed failed!")
                }

                relClose.setOnClickListener(CompletedContestsExitListener(contestsFragment, dialog, 1))
                txtTryAgain.setOnClickListener(CompletedContestsDialogListener(contestsFragment, dialog, 1))

                dialog.show()
            }
        }
    }
}
