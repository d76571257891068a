/*
 * Shows the signed-in user's completed matches as a paged list, with a full-screen loader, an
 * empty-state message and swipe-to-refresh. The first resume of a view calls loadMatches for page
 * 1. refreshMatches resets the paging fields and reloads page 1 with only the swipe spinner
 * showing. Each response is parsed into MatchResponseModel rows, sorted with MatchComparator and
 * appended to completedMatchesList, which CompletedAdapter reads directly for its count and rows.
 * The public fields page, isData and isApiCalling hold the paging state: isApiCalling is cleared
 * when a response is handled, and isData is set once a page comes back empty.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import app.ui.callbacks.CompletedScrollListener
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchResponseModel
import com.alrario.model.matches.MatchesModelNew
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.core.ResponseHandler
import app.core.getWithRetry
import app.databinding.ContestsBindingBase
import app.databinding.RowItemCompletedMatchesBinding
import app.handlers.FragmentNavigationClickListener
import org.json.JSONObject
import utils.NetworkUtils

class CompletedFragment : BaseFragment() {

    lateinit var binding: ContestsBindingBase
    /**
     * Backs the adapter directly; refreshMatches swaps in a new list, so other code must read this
     * property and not keep the old instance.
     */
    var completedMatchesList = ArrayList<MatchResponseModel>()
    var isApiCalling: Boolean = false
    var page = 1
    /**
     * Page size sent as the limit query parameter, so each request asks for at most 20 rows.
     */
    private var limit = 20
    /**
     * Becomes true once a request returns an empty page; only refreshMatches resets it.
     */
    var isData: Boolean = false
    private var isCallAPi = false
    /**
     * Null until page 1 returns rows; later pages notify it through !!, which throws if page 1
     * never produced rows.
     */
    private var completedAdapter: CompletedAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed_matches, null, false)
        isCallAPi = false
        return binding.root
    }

    /**
     * Loads only on the first resume of each view. The flag is set before the network check, so if
     * that first resume is offline, later resumes do not load and only a swipe refresh fetches.
     */
    override fun onResume() {
        super.onResume()
        if (!isCallAPi) {
            isCallAPi = true
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                loadMatches(true)
            }
        }
    }
    /**
     * The scroll listener and the refresh dispatcher both receive this fragment, and they are
     * attached once the view exists, before onResume starts the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvContests.addOnScrollListener(CompletedScrollListener(this))
       binding.swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 2))
    }

    /**
     * Offline, it only stops the swipe spinner. Online, it resets to page 1, clears the end flag
     * and marks a request in flight before loading.
     */
    fun refreshMatches() {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                page = 1
                isData = false
                isApiCalling = true
                // A new empty list is assigned before notifyDataSetChanged, so the adapter shows
                // zero rows at once and does not keep the old rows until the response arrives.
                completedMatchesList = ArrayList()
                completedAdapter?.notifyDataSetChanged()
                // Passes false because the swipe spinner already shows progress, and the
                // full-screen loader would hide the list.
                loadMatches(false)
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
    }

    /**
     * With progressVisible true, the list and the empty state are hidden behind the full-screen
     * loader until a response arrives.
     */
    fun loadMatches(progressVisible : Boolean) {
        if(progressVisible){
            binding.progressBar.visibility = View.VISIBLE
            binding.linerNoData.visibility = View.GONE
            binding.relativeRecycle.visibility = View.GONE
        }
        val alrarioJObj = JSONObject()
        // The URL is built from the play type, the user id, page and limit, so page 2 ends with
        // page=2&limit=20; an empty JSON object is sent along with it.
        requireContext().getWithRetry("matches/" + MatchFragmentNew.getPlayType()+"/my-completed?user="+NetworkUtils.getUser(requireContext()).id + "&page=$page&limit=$limit", alrarioJObj, object : ResponseHandler {
            override fun onSuccess(response: JSONObject) {
                // Both loaders are cleared before the status is checked, so they stop even when
                // the status is not a success.
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                binding.pbLoading.visibility = View.GONE
                binding.progressBar.visibility = View.GONE

                try {
                    // Only a status of exactly "SUCCESS" is parsed; a missing status makes
                    // optString return an empty string, which fails the check.
                    if (response?.optString("status").equals("SUCCESS")) {
                        val res = response.getJSONObject("response")
                        val type = object : TypeToken<ArrayList<MatchResponseModel>>() {}.type
                        // The matches array is turned back into text and parsed by Gson; a missing
                        // array makes getJSONArray throw JSONException, which the catch below
                        // handles.
                        val res_matches: ArrayList<MatchResponseModel> = Gson().fromJson(res.getJSONArray("matches").toString(), type)
                        if (res_matches.size > 0) {
                            binding.relativeRecycle.visibility = View.VISIBLE
                            binding.linerNoData.visibility = View.GONE
                            // Sorting covers only this page; rows from earlier pages are not
                            // re-sorted, so the order is newest-first within each page.
                            if(res_matches.size > 1){res_matches.sortWith(MatchComparator())}
                            // Page 1 creates a fresh adapter and attaches it, which redraws every
                            // row from the list.
                            if (page == 1) {
                                completedMatchesList.addAll(res_matches)
                                completedAdapter = CompletedAdapter()
                                binding.rvContests.adapter = completedAdapter
                            } else {
                                completedMatchesList.addAll(res_matches)
                                // The inserted range starts after the old rows. With 20 rows shown
                                // and 20 new ones, the list grows to 40, and positions 20 to 39
                                // are inserted.
                                completedAdapter!!.notifyItemRangeInserted(
                                    completedMatchesList.size - res_matches.size,
                                    res_matches.size
                                )
                            }
                        } else {
                            // An empty page marks the end of the data. On page 1 it also shows the
                            // empty state; on later pages the rows already loaded stay.
                            isData = true
                            if (page == 1) {
                                binding.relativeRecycle.visibility = View.GONE
                                binding.linerNoData.visibility = View.VISIBLE
                                binding.txtError.text = "No completed matches found!"
                            }
                        }
                    } else if (page == 1) {
                        // On page 1, any status other than "SUCCESS" hides the list and shows the
                        // empty message; on later pages the rows already loaded stay visible.
                        binding.relativeRecycle.visibility = View.GONE
                        binding.linerNoData.visibility = View.VISIBLE
                        binding.txtError.text = "No completed matches found!"
                    }

                    isApiCalling = false
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }

            // On failure, page 1 shows the handler's error text in the empty-state view; later
            // pages keep their rows, and only the loaders stop.
            override fun onError(error: String?) {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                binding.progressBar.visibility = View.GONE
                if (page == 1) {
                    binding.linerNoData.visibility = View.VISIBLE
                    binding.txtError.text = error
                    binding.relativeRecycle.visibility = View.GONE
                }
                isApiCalling = false
            }


            // The handler's start hook calls refreshMainActivity from the base fragment.
            override fun onStart() {
                refreshMainActivity()
            }
        })
    }
    /**
     * Reads completedMatchesList on every call, so its count and rows follow whichever list the
     * fragment holds at that moment.
     */
    inner class CompletedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.row_item_completed_matches, parent, false)
            return MatchViewHolder(view)
        }

        /**
         * Each row needs getMatchesModel to be non-null; a null model throws when the row is
         * bound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MatchViewHolder).bind(completedMatchesList[position].getMatchesModel()!!)
        }

        override fun getItemCount(): Int {
            return completedMatchesList.size
        }

        /**
         * The binding is set up on attach and released on detach; ensureBinding only creates one
         * when the holder has none yet.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as MatchViewHolder).ensureBinding()
        }
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            (holder as MatchViewHolder).releaseBinding()
        }
         inner class MatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val defaultViewType = 0
            private var mBinding: RowItemCompletedMatchesBinding? = null
            init {
                ensureBinding()
            }
            /**
             * DataBindingUtil.bind attaches a generated binding to the inflated row, and pending
             * bindings run at once, so the views are ready before bind fills them.
             */
            fun ensureBinding() {
                if (mBinding == null) {
                    mBinding = DataBindingUtil.bind(itemView)
                    mBinding!!.executePendingBindings()
                }
            }
            fun releaseBinding() {
                mBinding?.unbind()
            }

            fun bind(mmn: MatchesModelNew) {
                // If the holder has no binding, the row is left unchanged.
                mBinding?.let { binding ->

                binding.competitionTitle.setText(mmn.competition?.title)
                // Selecting the title is what lets a marquee-ellipsized TextView scroll its text.
                binding.competitionTitle.setSelected(true)
                binding.teamAName.text = mmn.teamAModel?.name
                binding.teamBName.text = mmn.teamBModel?.name
                binding.statusText.text = getResources().getString(R.string.completed)
                // dateStart is turned into text first, so a null date reaches formatMatchTime as
                // the string "null".
                binding.matchTime.setText(formatMatchTime(mmn.dateStart.toString()))
                // Glide.with(itemView) ties each load to the row view, and the placeholder shows
                // until the logo has loaded.
                Glide.with(itemView)
                    .load(mmn.teamAModel?.logoUrl)
                    .placeholder(R.drawable.defult_icon)
                    .into(binding.teamALogo)
                Glide.with(itemView)
                    .load(mmn.teamBModel?.logoUrl)
                    .placeholder(R.drawable.defult_icon)
                    .into(binding.teamBLogo)
                // A cutoff state of 1 shows an action button chosen by uiClaimText. "prize" gives
                // Claim or Claimed, "refund" gives Get Refund or Refund Successfully, and any
                // other value shows the lost message. isAllPoolsClaimed picks between each pair
                // and must be non-null in those branches. Every branch sets visibility, text and
                // background, so a recycled row does not keep an earlier match's button.
                if (getMatchStateCutoff(mmn) == 1) {
                    if (mmn.uiClaimText == "prize") {
                        if (!mmn.isAllPoolsClaimed!!) {
                            binding.actionContainer.visibility = View.VISIBLE
                            binding.actionContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_cliam)
                            binding.actionText.text = "Claim"
                        } else {
                            binding.actionContainer.visibility = View.VISIBLE
                            binding.actionContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_cllaimed)
                            binding.actionText.text = "Claimed"
                        }
                    } else if (mmn.uiClaimText == "refund") {
                        if (!mmn.isAllPoolsClaimed!!) {
                            binding.actionContainer.visibility = View.VISIBLE
                            binding.actionContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_cliam)
                            binding.actionText.text = "Get Refund"
                        } else {
                            binding.actionContainer.visibility = View.VISIBLE
                            binding.actionContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_cllaimed)
                            binding.actionText.text = "Refund Successfully"
                        }

                    } else {
                        binding.actionContainer.visibility = View.VISIBLE
                        binding.actionText.text = "Oops! You lost."
                        binding.actionContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_cllaimed)

                    }
                } else {
                    // Any other state hides the action area, but its text and background are still
                    // reset for recycled rows.
                    binding.actionContainer.visibility = View.GONE
                    binding.actionContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_cllaimed)
                    binding.actionText.text = "Old Match"
                }
                // The click listener is replaced on each bind, so a recycled row opens the match
                // it now shows.
                itemView.setOnClickListener(
                    FragmentNavigationClickListener(
                        mmn,
                        this@CompletedFragment,
                        3
                    )
                )
                    }

            }
        }
    }
}
