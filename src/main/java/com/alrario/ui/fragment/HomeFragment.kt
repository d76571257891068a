/*
 * Shows the home screen: three wallet balances, a banner pager, a cricket/football toggle and a
 * paged list of upcoming matches. loadMatches requests one page for the current sportsName. A
 * page-1 request rewinds the counter and replaces matchesList and the adapter, while later pages,
 * requested when the scroll view reaches its bottom, are appended to matchesList.
 * UpcomingMatchesAdapter reads matchesList straight from the fragment, so the list and the
 * inserted-range notifications must change together. Balance text is refilled from BalanceStorage
 * when a BalanceUpdateEvent arrives between registration in onStart and unregistration in onStop.
 */
package com.alrario.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.ui.activites.MainActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.databinding.HomeBinding

import app.clicks.MultiActionClickListener
import app.ui.callbacks.DotsIndicatorClickListener
import app.ui.callbacks.HomeFragmentClickListener

import eventbus.EventBusProvider

import events.BalanceUpdateEvent

import java.lang.reflect.Type

import app.core.ApiRequests
import app.core.ResponseHandler

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import storage.BalanceStorage

import utils.NetworkUtils

class HomeFragment : BaseFragment() {
    private lateinit var binding: HomeBinding
    /**
     * True once a page came back empty, meaning the last page was reached; only loadMatches with
     * page 1 clears it again.
     */
    private var isData = false
    private var upcomingMatchesAdapter: UpcomingMatchesAdapter? = null
    /**
     * Highest page requested so far. The scroll listener increments it before each further
     * request, and a page-1 load sets it back to 1.
     */
    private var page = 1
    /**
     * Page size sent as the limit query parameter on every request.
     */
    private var limit = 20
    /**
     * Backing list for UpcomingMatchesAdapter, which indexes into it on bind and reports its size
     * as the item count.
     */
    var matchesList: ArrayList<MatchesModelNew> = ArrayList()
    /**
     * Drawable resource ids shown by BannerPagerAdapter, one page per entry, so the pager
     * currently has a single page.
     */
    private var banner = arrayOf(
        R.drawable.banner1
    )

    companion object {
        const val DEFAULT_VALUE = 0

        // Puts the cricket tab in its selected style and reloads page 1 for CRICKET, mirroring the
        // football listener in onCreateView; run makes the fragment's members reachable from the
        // companion.
        @JvmStatic
        fun onCricketClick(fragment: HomeFragment) = fragment.run {
            binding.linearCricket.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.selected_cf_bg_8)
            binding.linearFootball.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.non_selected_cf_bg_8)
            sportsName = "CRICKET"
            loadMatches(true, 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        attachedActivity?.window?.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.new_bg_color)
        // binding is lateinit, so any handler that touches it, including handleEvent and the load
        // callbacks, is only valid after this inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // The wallet tap sets contestType on the MainActivity instance when one exists, then opens
        // the wallet screen only if a network is available.
        binding.linerWallet.setOnClickListener {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance()!!.contestType = "double"
            }
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    addFragment(WalletFragmentNew(), "WalletFragment")
            }
        }
        // scrollY equals content height minus viewport height only at the maximum scroll; with a
        // 3000px child and a 1000px viewport that is scrollY 2000.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            // Load more data when the user reaches the bottom
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // isData is set by markNoMoreData after an empty page. From then on, until the next
                // page-1 load, scrolling to the bottom requests no further pages.
                if (!isData && NetworkUtils.isNetworkAvailable(requireContext())) {
                    // The counter advances before the request, so after page 1 the first
                    // bottom-reach asks for page 2.
                    page++
                    binding.progressLoading.visibility = View.VISIBLE
                    loadMatches(false, page)
                }
            }
        })
        // The adapter is created before the first load, so the list is attached and empty until a
        // response arrives.
        binding.rvUpcomingMatches.layoutManager = LinearLayoutManager(attachedActivity)
        upcomingMatchesAdapter = UpcomingMatchesAdapter()
        binding.rvUpcomingMatches.adapter = upcomingMatchesAdapter
        // Load data
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // Uses the field page, which is 1 on a fresh view, so this load takes the replace path
            // in onSuccess.
            loadMatches(true, page)
        }
        val homeViewPagerAdapter = BannerPagerAdapter(banner)
        binding.viewPager.adapter = homeViewPagerAdapter
        // The dots follow the pager, so the adapter must be set on viewPager before attachTo.
        binding.dotsIndicator.attachTo(binding.viewPager)
        binding.linearCricket
            .setOnClickListener(HomeFragmentClickListener(this, 1))
        // Switching to football styles both tabs, changes sportsName and reloads from page 1,
        // which also clears isData so paging works for the new sport.
        binding.linearFootball
            .setOnClickListener {
                binding.linearCricket.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.non_selected_cf_bg_8)
                binding.linearFootball.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.selected_cf_bg_8)
                sportsName = "FOOTBALL"
                loadMatches(true, 1)
            }
        binding.imgTelegram
            .setOnClickListener(HomeFragmentClickListener(this, 2))
        return binding.root
    }

    /**
     * Runs on the main thread, so views can be updated directly. A stored value that is empty
     * leaves its balance at 0.0 and shows "0.00".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BalanceUpdateEvent) {
        // Handle the event when the balance is updated
        try {
            var freeBalance = 0.0
            var mainBalance = 0.0
            var usdtBalance = 0.0

            // Each key is read twice, once for the empty check and once to parse it; a value such
            // as "12.5" is shown as "12.50".
            if (!BalanceStorage.getValue(requireActivity(),"free_balance").isEmpty()) {
                freeBalance =
                    BalanceStorage.getValue(requireActivity(),"free_balance").toDouble()
            }
            if (!BalanceStorage.getValue(requireActivity(),"matic_balance").isEmpty()) {
                mainBalance =
                    BalanceStorage.getValue(requireActivity(),"matic_balance").toDouble()
            }
            if (!BalanceStorage.getValue(requireActivity(),"usdt_balance").isEmpty()) {
                usdtBalance =
                    BalanceStorage.getValue(requireActivity(),"usdt_balance").toDouble()
            }
            binding.txtRewardBalance.setText(
                String.format(
                    "%.2f",
                    freeBalance
                )
            )
            binding.txtMaticBalance.setText(
                String.format(
                    "%.2f",
                    mainBalance
                )
            )
            binding.txtUsdtBalance.setText(
                String.format(
                    "%.2f",
                    usdtBalance
                )
            )

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits balance events to the time the
        // fragment is started.
        EventBusProvider.getBus().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusProvider.getBus().unregister(this)
    }

    /**
     * The page parameter shadows the field, so the request URL and every page check inside the
     * callbacks use the page that was asked for. refresh is passed unchanged to
     * ApiRequests.getCached.
     */
    fun loadMatches(refresh: Boolean, page: Int) {
        try {
            // A request for page 1, such as one from a sport switch, rewinds the paging counter
            // and re-enables paging. The next scroll-triggered load then asks for page 2.
            if (page == 1) {
                this.page = 1
                isData = false
            }
            val params = JSONObject()
            ApiRequests.getCached(
                requireContext(),
                "matches/upcoming?page=$page&limit=$limit&sportName=$sportsName",
                params,
                refresh,
                object : ResponseHandler {
                    override fun onStart() {
                        MainActivity.getInstance()?.logout()
                    }
                    override fun onSuccess(response: JSONObject) {
                        try {
                            // Only status "SUCCESS" is parsed. Any other status hides the spinner
                            // and shows the server's response string as a long toast.
                            if (response.optString("status") == "SUCCESS") {
                                binding.progressLoading.visibility = View.GONE
                                val responseObject = response.getJSONObject("response")
                                val gson = Gson()
                                // Parse response data
                                val type: Type = object : TypeToken<ArrayList<MatchesModelNew>>() {
                                }.getType()
                                // Gson turns response.data into a list of MatchesModelNew using
                                // the captured generic TypeToken type.
                                val matchesResponse: ArrayList<MatchesModelNew> = gson.fromJson(
                                    responseObject.getJSONArray("data").toString(),
                                    type
                                )

                                // Add response to list
                                if (matchesResponse.size > 0) {
                                    // Page 1 builds a fresh list and a fresh adapter instead of
                                    // clearing the old one, so rows from the previous sport are
                                    // dropped at once.
                                    if (page == 1) {
                                        this@HomeFragment.matchesList = ArrayList()
                                        this@HomeFragment.matchesList.addAll(matchesResponse)
                                        upcomingMatchesAdapter = UpcomingMatchesAdapter()
                                        binding.rvUpcomingMatches.setAdapter(upcomingMatchesAdapter)
                                    } else {
                                        this@HomeFragment.matchesList.addAll(matchesResponse)
                                        // The inserted range starts at the old size. With 20 rows
                                        // and a 20-row response, matchesList grows to 40 and rows
                                        // 20 to 39 are reported.
                                        upcomingMatchesAdapter?.notifyItemRangeInserted(
                                            this@HomeFragment.matchesList.size - matchesResponse.size,
                                            matchesResponse.size
                                        )
                                    }
                                } else {
                                    // An empty page stops further scroll loads. If it was page 1,
                                    // the list is also emptied so the previous sport's matches are
                                    // not left on screen.
                                    markNoMoreData(true)
                                    if (page == 1) {
                                        this@HomeFragment.matchesList = ArrayList()
                                        upcomingMatchesAdapter = UpcomingMatchesAdapter()
                                        binding.rvUpcomingMatches.setAdapter(upcomingMatchesAdapter)
                                    }
                                }
                            } else {
                                binding.progressLoading.visibility = View.GONE
                                Toast.makeText(
                                    attachedActivity,
                                    response.optString("response"),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failed request hides the load-more spinner and shows the error text.
                    override fun onError(s: String) {
                        binding.progressLoading.visibility = View.GONE
                        showToast(s)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets isData whatever loadMore holds, stopping further scroll-triggered loads.
     */
    fun markNoMoreData(loadMore: Boolean) {
        isData = true
    }

    /**
     * Although declared below the methods, it is initialized when the fragment is constructed, so
     * it is set before onCreateView runs any load.
     */
    private var sportsName = "CRICKET"
    /**
     * Inner so each banner's click listener can receive this@HomeFragment together with the page
     * position.
     */
    inner class BannerPagerAdapter(private val banner: Array<Int>) : PagerAdapter() {
        /**
         * Inflates one banner row, adds it to the container itself and returns the view as the
         * page key that isViewFromObject compares by identity.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                LayoutInflater.from(container.context)
                    .inflate(R.layout.row_item_pager, container, false)
            container.addView(view)
            val imageView = view.findViewById<ImageView>(R.id.img_banner)
            imageView.setImageResource(banner[position])
            imageView.setOnClickListener(DotsIndicatorClickListener(position, this@HomeFragment))
            return view
        }

        /**
         * Removes the same view that instantiateItem added, since that view is the key object.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return banner.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Inner so it can read the fragment's matchesList and helpers. Replacing matchesList is picked
     * up on the next bind without handing the adapter a new list.
     */
    inner class UpcomingMatchesAdapter :
        RecyclerView.Adapter<UpcomingMatchesAdapter.MatchViewHolder>() {

        /**
         * Looks up every row view once when the holder is created, so binding only assigns values.
         */
        inner class MatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtTitle: TextView;
            val txtDate: TextView;
            val txtTime: TextView;
            val txtTeamAName: TextView;
            val txtTeamBName: TextView;
            val imgTeamA: ImageView;
            val imgTeamB: ImageView;
            val cardLineups: CardView;

            init {
                txtTitle = itemView.findViewById(R.id.txtTitle)
                txtDate = itemView.findViewById(R.id.txtDate)
                txtTime = itemView.findViewById(R.id.txtTime)
                txtTeamAName = itemView.findViewById(R.id.txtTeamAName)
                txtTeamBName = itemView.findViewById(R.id.txtTeamBName)
                imgTeamA = itemView.findViewById(R.id.imgTeamA)
                imgTeamB = itemView.findViewById(R.id.imgTeamB)
                cardLineups = itemView.findViewById(R.id.cardLineups)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_item_upcoming_matches, parent, false)
            return MatchViewHolder(view)
        }

        override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
            // position must be below matchesList.size, which getItemCount guarantees as long as
            // list changes are reported before the next layout.
            val matchesModel = matchesList[position]
            val lineups = matchesModel.lineups
            // The lineups card is shown only when the model's lineups are ready.
            if (lineups!!.isReady) {
                holder.cardLineups.visibility = View.VISIBLE
            } else {
                holder.cardLineups.visibility = View.GONE
            }
            holder.txtTime.text = getShortTimeLeft(matchesModel)
            holder.txtDate.text = formatMatchTime(matchesModel.dateStart.toString())
            val competition = matchesModel.competition
            holder.txtTitle.text = competition?.title
            // Selecting the title view lets it scroll long competition names if the layout enables
            // marquee.
            holder.txtTitle.isSelected = true
            val teamAModel = matchesModel.teamAModel
            holder.txtTeamAName.text = teamAModel?.name
            val teamBModel = matchesModel.teamBModel
            holder.txtTeamBName.text = teamBModel?.name

            // Each logo load shows defult_icon until the image arrives, and it stays when the team
            // or its logoUrl is null.
            Glide.with(holder.itemView)
                .load(teamAModel?.logoUrl)
                .placeholder(R.drawable.defult_icon)
                .into(holder.imgTeamA)
            Glide.with(holder.itemView)
                .load(teamBModel?.logoUrl)
                .placeholder(R.drawable.defult_icon)
                .into(holder.imgTeamB)

            // The match's contests open over Home, with the model under "MATCH_MODEL".
            holder.itemView.setOnClickListener(MultiActionClickListener(matchesModel, this@HomeFragment, 5))
        }

        /**
         * Counts the fragment's current list, so after a page-1 reload it reflects the new sport's
         * rows.
         */
        override fun getItemCount(): Int {
            return matchesList.size
        }
    }
}
