/*
 * Shows a paged leaderboard for one pool of a match, fetched from the server and listed in a
 * RecyclerView. The fragment arguments supply the pool, the match and a type flag. The type flag
 * picks the background, whether real points and ranks are shown, and whether other users' teams
 * can be opened. loadLeaderBoard fetches one page at a time: with replace it rebuilds
 * leaderBoardList with the user's own positions first and installs a fresh adapter, otherwise it
 * appends to the list and notifies the current adapter. The first load starts in onResume,
 * pull-to-refresh goes through resetAndReload, and a LeaderBoardScrollListener is given this
 * fragment.
 */
package com.alrario.ui.fragment

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ApiRequests
import app.core.ResponseHandler
import app.databinding.AbstractRankRowBinding
import app.databinding.ContestListBindingBase
import app.ui.callbacks.BaseFragmentClickListener
import app.ui.callbacks.LeaderBoardScrollListener
import utils.NetworkUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.CallbackDispatcher
import com.alrario.R
import com.alrario.model.leaderboard.LeaderBoardModelNew
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.pool.PoolsModelNew
import com.alrario.ui.fragment.teammangment.football.CompletedTeamPreviewFootballFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * The adapter and view holders read leaderBoardList, type and matchesModel directly from this
 * fragment, so changes to these fields show up on the next bind.
 */
class LeaderBoardFragment : BaseFragment() {

    lateinit var binding: ContestListBindingBase
    var matchesModel: MatchesModelNew? = null
        private set
    private var poolmodel: PoolsModelNew? = null

    var type = 0
        private set
    /**
     * Page number sent to the server, starting at 1; resetAndReload sets it back to 1.
     */
    var page = 1
    /**
     * Number of rows asked for per page.
     */
    private var limit = 100
    var isData = false
        private set
    var isApiCalling = false

    /**
     * The list the adapter reads; when replace is true, loadLeaderBoard swaps in a new instance
     * instead of clearing this one.
     */
    var leaderBoardList: ArrayList<LeaderBoardModelNew> = ArrayList()
    private var leaderBoardAdapter: LeaderBoardAdapter? = null
    private var isCallApi = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // requireArguments throws if no Bundle was set; the catch below then leaves the models
            // null and type at 0.
            poolmodel = requireArguments().getSerializableCompat("pool_model", PoolsModelNew::class.java)
            matchesModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
            // getInt returns 0 for a missing key, so fragments opened without "type" behave as
            // type 0.
            type = arguments?.getInt("type") ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragement_leader_board, container, false)
        // Clearing the flag here, not in onCreate, means the same fragment instance loads again
        // whenever its view is recreated.
        isCallApi = false
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // The automatic load runs on the first online resume of each view. Later loads come from
        // refresh or scrolling.
        if (!isCallApi) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                isCallApi = true
                loadLeaderBoard(true, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type 0 gets the light background; any other value gets bg_winning.
        if (type != 0) {
            binding.rootLayout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_winning)
        } else {
            binding.rootLayout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_winning_light)
        }
        binding.recyclerView.addOnScrollListener(LeaderBoardScrollListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(false)
        leaderBoardAdapter = LeaderBoardAdapter()
        binding.recyclerView.adapter = leaderBoardAdapter
        // Pull-to-refresh reloads the leaderboard from the first page
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 4))
    }

    fun resetAndReload() {
            // When offline no request is sent, so the refresh spinner has to be stopped here;
            // nothing else would clear it.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                page = 1
                isData = false
                // Passing false skips the full-screen loading bar, because the swipe spinner
                // already shows progress; replace rebuilds the list from page 1.
                loadLeaderBoard(false, true)
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
    }


    /**
     * shouldShowProgress hides the content behind loadingBar until the reply arrives; replace
     * decides between rebuilding the list and appending a page to it.
     */
    fun loadLeaderBoard(shouldShowProgress: Boolean, replace: Boolean) {
        if (shouldShowProgress) {
            binding.loadingBar.visibility = View.VISIBLE
            binding.swipeRefresh.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        }
        val jsonObject = JSONObject()
        NetworkUtils.getUser(requireContext())
        // The request path includes the sport, match id, pool pid, paging values and the current
        // username.
        val headerValue = "pools/${matchesModel?.sport}/${matchesModel?.id}/${poolmodel?.pid}/my-leaderboard-positions?page=${page}&limit=${limit}&username=${NetworkUtils.getUser(requireContext()).username}"
        ApiRequests.getWithRetry(requireContext(), headerValue, jsonObject, object : ResponseHandler {
            override fun onSuccess(response: JSONObject) {
                // Whichever way the load was started, a successful reply stops the swipe spinner
                // and hides both progress views.
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
                binding.progressIndicator.visibility = View.GONE
                binding.loadingBar.visibility = View.GONE
                try {
                    if (response.optString("status") == "SUCCESS") {
                        val dataObject = response.getJSONObject("response")
                        val listType: Type = LeaderBoardListType().getType()
                        val beanList: ArrayList<LeaderBoardModelNew> = Gson().fromJson(
                            dataObject.getJSONArray("paginatedResponse").toString(),
                            listType
                        )
                        // An empty page is how the end of the list shows up; on later pages the
                        // rows already loaded stay on screen.
                        if (beanList.size > 0) {
                            binding.swipeRefresh.visibility = View.VISIBLE
                            binding.contentLayout.visibility = View.GONE
                            if (replace) {
                                // The user's own positions are listed first, marked as own teams
                                val listMyPostion: Type=LeaderBoardPositionsType().getType()
                                // myPositions is read only when the list is rebuilt, so the user's
                                // rows appear once at the top, not again on every appended page.
                                val myPostionBeanList: ArrayList<LeaderBoardModelNew> = Gson().fromJson(dataObject.getJSONArray("myPositions").toString(), listMyPostion)
                                leaderBoardList = ArrayList()
                                if (myPostionBeanList.size > 0) {
                                    for (i in myPostionBeanList.indices) {
                                        myPostionBeanList[i].setMyTeam()
                                    }
                                    leaderBoardList.addAll(myPostionBeanList)
                                }
                                leaderBoardList.addAll(beanList)
                                // A new adapter is bound instead of calling notifyDataSetChanged,
                                // so the RecyclerView redraws against the new list instance.
                                leaderBoardAdapter = LeaderBoardAdapter()
                                binding.recyclerView.adapter = leaderBoardAdapter
                            } else {
                                leaderBoardList.addAll(beanList)
                                // The insert range starts at the old size; for example, with 100
                                // rows loaded and 100 new ones, rows 100 to 199 are reported as
                                // inserted.
                                leaderBoardAdapter!!.notifyItemRangeInserted(leaderBoardList.size - beanList.size, beanList.size)
                            }
                        } else {
                            // markNoData always sets isData to true, whatever argument is passed.
                            markNoData(true)
                            // Only an empty first page replaces the list with the "No data found"
                            // message.
                            if (page == 1) {
                                binding.swipeRefresh.visibility = View.GONE
                                binding.contentLayout.visibility = View.VISIBLE
                                binding.errorText.text = "No data found"
                            }
                        }
                        isApiCalling = false
                    } else {
                        // When the status is not SUCCESS, the "response" field is shown as the
                        // error text in place of the list.
                        binding.swipeRefresh.visibility = View.GONE
                        binding.contentLayout.visibility = View.VISIBLE
                        binding.errorText.text = response.optString("response")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On a failed request the list is hidden and the error string is shown in
            // contentLayout.
            override fun onError(response: String) {
                binding.swipeRefresh.isRefreshing = false
                binding.progressIndicator.visibility = View.GONE
                binding.loadingBar.visibility = View.GONE
                binding.swipeRefresh.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.errorText.text = response
            }

            override fun onStart() {
                refreshMainActivity()
            }
        })
    }

    fun markNoData(isNoData: Boolean) {
        this.isData = true
    }

    inner class LeaderBoardAdapter : RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderBoardViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.row_item_leaderboard, parent, false)
            return LeaderBoardViewHolder(view)
        }

        override fun onBindViewHolder(holder: LeaderBoardViewHolder, position: Int) {
            holder.bind(leaderBoardList[position])
        }

        override fun onViewAttachedToWindow(holder: LeaderBoardViewHolder) {
            super.onViewAttachedToWindow(holder)
            holder.bindItemView()
        }

        override fun onViewDetachedFromWindow(holder: LeaderBoardViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.unbind()
        }

        override fun getItemCount(): Int {
            return leaderBoardList.size
        }

        /**
         * One holder per visible row. It binds the row layout lazily and keeps the current user's
         * name for comparing against row owners.
         */
        inner class LeaderBoardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private var binding: AbstractRankRowBinding? = null
            private var userName: String = ""

            init {
                bindItemView()
                // A missing username becomes an empty string, so the comparisons in bind and
                // onItemClick never compare against null.
                userName = NetworkUtils.getUser(requireContext()).username ?: ""
            }

            /**
             * For a non-zero type only the user's own rows open; other rows show a toast instead.
             * Otherwise the row's team id is passed with the match to a cricket or football
             * preview, based on sportName.
             */
            fun onItemClick(leaderBoardModel: LeaderBoardModelNew, viewholder: LeaderBoardViewHolder) {
                if (type != 0 && leaderBoardModel.username != viewholder.userName) {
                    NetworkUtils.showToast(requireContext(), "Please wait till the match start to view other teams")
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable("MATCH_MODEL", matchesModel)
                    // tid must be non-null here; the non-null assertion throws on a row without a
                    // team id.
                    bundle.putLong("id", leaderBoardModel.tid!!)
                    if (matchesModel?.sportName == "CRICKET") {
                        val completeTeamPreviewFragment = CompletedTeamPreviewFragment()
                        completeTeamPreviewFragment.arguments = bundle
                        addFragment(completeTeamPreviewFragment, "CompletedTeamPreviewFragment")
                    } else {
                        val completeTeamPreviewFragment = CompletedTeamPreviewFootballFragment()
                        completeTeamPreviewFragment.arguments = bundle
                        addFragment(completeTeamPreviewFragment, "CompletedTeamPreviewFootballFragment")
                    }
                }
            }

            /**
             * The null check makes this safe to call from both init and onViewAttachedToWindow;
             * the layout is bound only once per holder.
             */
            fun bindItemView() {
                if (binding == null) {
                    binding = DataBindingUtil.bind(itemView)
                    binding!!.executePendingBindings()
                }
            }

            /**
             * The row shows "username(teamName)".
             */
            fun bind(leaderBoardModel: LeaderBoardModelNew) {
                binding?.txtTname?.text = leaderBoardModel.username.toString() + "(" + leaderBoardModel.teamName+")"
                // The user's rows are shown with my_team_bg only when isMyTeam is set;
                // loadLeaderBoard calls setMyTeam on each myPositions entry. The user's other rows
                // are hidden, and everyone else's rows use the plain card color.
                if (leaderBoardModel.username == userName && leaderBoardModel.isMyTeam) {
                    binding?.linerMain?.visibility = View.VISIBLE
                    binding?.linerBg?.background = ContextCompat.getDrawable(requireContext(), R.drawable.my_team_bg)
                } else if (leaderBoardModel.username ==userName) {
                    binding?.linerMain?.visibility = View.GONE
                } else {
                    binding?.linerMain?.visibility = View.VISIBLE
                    // The background drawable is cleared before the color is set, because a
                    // recycled holder may still carry my_team_bg from an earlier row.
                    binding?.linerBg?.background = null
                    binding?.linerBg?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.contest_card_color))
                }
                // For type 0 the real points and "#rank" are shown; any other type shows the
                // placeholder "00" in both fields.
                if (type == 0) {
                    binding!!.txtPoint.text = leaderBoardModel.totalPoints.toString()
                    binding!!.txtRank.text = "#" + leaderBoardModel.rank
                } else {
                    binding!!.txtPoint.text = "00"
                    binding!!.txtRank.text = "00"
                }
                // The listener gets the fragment, the row model, this holder and the code 1.
                itemView.setOnClickListener(BaseFragmentClickListener(this@LeaderBoardFragment, leaderBoardModel, this@LeaderBoardViewHolder, 1))
            }

            /**
             * Unbinding on detach leaves the binding field set, so bindItemView will not bind this
             * holder again.
             */
            fun unbind() {
                binding?.unbind()
            }

        }
    }

    /**
     * Gson needs a TypeToken subclass to keep the generic list type at runtime despite erasure, so
     * JSON arrays come back as ArrayList<LeaderBoardModelNew>.
     */
    private class LeaderBoardListType : TypeToken<ArrayList<LeaderBoardModelNew>>()

    private class LeaderBoardPositionsType : TypeToken<ArrayList<LeaderBoardModelNew>>()
}
