/*
 * Shows the contest pools of one match as a nested list: a vertical list of categories, each row
 * holding its own list of pools. The match is read from the fragment arguments in onCreate, and
 * onResume calls loadContests once per created view to request the pools keyed by the match's
 * sport and id. A successful response goes to showContests, which parses the categories with Gson
 * into a CategoriesAdapter, and each category row builds a PoolsAdapter over its own pools. The
 * binding field must already be set by onCreateView before any load runs, since every result
 * handler writes to it.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import app.core.ApiRequests
import app.core.ResponseHandler
import app.databinding.ContestListBaseBinding
import app.databinding.RowItemContestsBinding
import app.databinding.SwipeListBindingBase
import app.handlers.FragmentNavigationClickListener
import utils.NetworkUtils
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.pool.PoolsCategoriesModelNew
import com.alrario.model.pool.PoolsModelNew
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ContestsFragment : BaseFragment() {

    /**
     * Its sport and id form the request path; if either is null, the string template writes the
     * text null into that path.
     */
    private var matchModel: MatchesModelNew? = null
    private lateinit var binding: SwipeListBindingBase
    /**
     * Guards the automatic load in onResume so it runs at most once per created view.
     */
    private var isCallAPi: Boolean = false

    /**
     * An anonymous TypeToken subclass keeps the generic argument
     * ArrayList<PoolsCategoriesModelNew> at runtime, which a plain class literal loses to type
     * erasure, so Gson can build the typed list.
     */
    class CategoriesListType : TypeToken<ArrayList<PoolsCategoriesModelNew>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * requireArguments throws IllegalStateException when the fragment has no argument bundle,
         * so every caller must pass one.
         */
        requireArguments().also {
            matchModel = it.getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SwipeListBindingBase.inflate(layoutInflater)
        // Clearing the flag here ties the single automatic load to each new view, so a view
        // recreated from the back stack fetches again on its next resume.
        isCallAPi = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the network check, so only the first resume after the view is
        // created triggers an automatic load. If the device is offline then, later resumes do not
        // retry, and only a swipe refresh reloads.
        if (!isCallAPi) {
            isCallAPi = true
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                loadContests(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The swipe layout lives in binding, which onCreateView assigns before onViewCreated runs,
        // so it can be reached here.
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 3))
    }

    // Adapter for the contest categories
    inner class CategoriesAdapter(private val poolCategoriesList: ArrayList<PoolsCategoriesModelNew>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(this@ContestsFragment.context)
                .inflate(R.layout.row_item_contests_categories, parent, false)
            return CategoryViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as CategoryViewHolder
            val poolCategoriesItem = poolCategoriesList[position]
            viewHolder.bindCategory(poolCategoriesItem)
        }

        override fun getItemCount(): Int {
            return poolCategoriesList.size
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            val viewHolder = holder as CategoryViewHolder
            // initBinding binds only when no binding is held yet, so on a holder already bound in
            // init this call keeps the existing binding.
            viewHolder.initBinding()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            val viewHolder = holder as CategoryViewHolder
            viewHolder.releaseBinding()
        }

        inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            /**
             * Stays null until initBinding succeeds, which is why every use below goes through
             * safe calls.
             */
            private var mBinding: ContestListBaseBinding? = null

            init {
                initBinding()
            }

            fun initBinding() {
                if (mBinding == null) {
                    // DataBindingUtil.bind returns the binding for a view inflated from a data
                    // binding layout, and executePendingBindings applies pending variable values
                    // at once instead of on the next frame.
                    mBinding = DataBindingUtil.bind(itemView)
                    mBinding!!.executePendingBindings()
                }
            }

            fun bindCategory(pcmn: PoolsCategoriesModelNew) {
                // The match is case-sensitive, so only exactly GRAND gets the grand title, and a
                // name such as grand gets the other title.
                if (pcmn.conrtestName.equals("GRAND")) {
                    mBinding?.titleText?.text = "Grand Winnings"
                } else {
                    mBinding?.titleText?.text = "Head to Head Matches \uD83D\uDC4A"
                }
                // A new PoolsAdapter is built on every bind, so a recycled category row always
                // shows the pools of the category now at its position.
                mBinding?.contestsList?.adapter = PoolsAdapter(pcmn.poolsList)
            }

            fun releaseBinding() {
                mBinding?.unbind()
            }
        }
    }

    // Adapter for the pools of one category
    inner class PoolsAdapter(private val poolsList: ArrayList<PoolsModelNew>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(this@ContestsFragment.context)
                .inflate(R.layout.row_item_contests, parent, false)
            return PoolViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as PoolViewHolder
            val poolItem = poolsList[position]
            viewHolder.bindPool(poolItem)
        }

        override fun getItemCount(): Int {
            return poolsList.size
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            val viewHolder = holder as PoolViewHolder
            viewHolder.initBinding()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            val viewHolder = holder as PoolViewHolder
            viewHolder.releaseBinding()
        }

        inner class PoolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private var mBinding: RowItemContestsBinding? = null

            init {
                initBinding()
            }

            fun initBinding() {
                if (mBinding == null) {
                    mBinding = DataBindingUtil.bind(itemView)
                    mBinding!!.executePendingBindings()
                }
            }

            @SuppressLint("SetTextI18n", "DefaultLocale")
            fun bindPool(pmn: PoolsModelNew) {
                // The result can be negative when more teams joined than the maximum. For example,
                // a maximum of 100 with 37 joined gives 63, and a maximum of 10 with 12 joined
                // gives -2, which is displayed as 0 below.
                val spotsLeft = pmn.poolSizeLimit!!.maximum!! - pmn.teamsJoinedCount!!
                val currencyName = pmn.currencyInfo?.currencyName!!.uppercase()
                mBinding?.apply {
                    // The total is teams joined times the entry fee, so 37 teams at 1.5 give 55.50
                    // followed by the upper-cased currency. Because %.2f follows the device
                    // locale, the decimal separator can be a comma.
                    totalAmount.text =
                        String.format("%.2f", pmn.teamsJoinedCount!!.toDouble() * pmn.entryFee!!) + " " + currencyName
                    entryFee.text = pmn.entryFee.toString()
                    spotsTotal.text = "${pmn.poolSizeLimit?.maximum!!} spots"

                    //SpotsLeft
                    if (spotsLeft > 0) {
                        this.spotsLeft.text = "$spotsLeft spots left"
                    } else {
                        this.spotsLeft.text = "0 spots left"
                    }

                    //Set Visibility
                    if (pmn.contestType == null || pmn.contestType != 2) {
                        joinButton.visibility = View.VISIBLE
                    } else {
                        if (spotsLeft > 0) {
                            joinButton.visibility = View.VISIBLE
                        } else {
                            joinButton.visibility = View.GONE
                        }
                    }
                    // This is also a case-sensitive match: MATIC selects the MATIC icons and
                    // label, and any other currency gets the other icon pair and label.
                    if (pmn.currencyInfo!!.currencyName.equals("MATIC")) {
                        icon1.setImageResource(R.drawable.ic_matic_icon)
                        icon2.setImageResource(R.drawable.ic_matic_icon)
                        prizePoolLabel.text = "Matic Prize Pool"
                    } else {
                        icon1.setImageResource(R.drawable.ic_usdc_icon)
                        icon2.setImageResource(R.drawable.ic_usdc_icon)
                        prizePoolLabel.text = "USDT Prize Pool"
                    }
                    // ProgressBar clamps progress to max, so a pool with more joined teams than
                    // its maximum is drawn as full.
                    progressBar.max = pmn.poolSizeLimit!!.maximum!!
                    progressBar.progress = pmn.teamsJoinedCount!!

                    // A missing percentages object hides the whole winners block even when a
                    // winners count exists. When the block is shown, only the rank1 text is
                    // displayed.
                    if (pmn.winnersPercentages == null) {
                        winnersContainer.visibility = View.GONE
                    } else {
                        winnersContainer.visibility = View.VISIBLE
                        winnersPercentage.text = pmn.winnersPercentages?.rank1
                        winnersCount.text = "No. of Winners: ${pmn.winnersCount}"
                    }
                    // The listener is set again on every bind, so a recycled row opens the pool
                    // now bound to it and not an earlier one.
                    itemView.setOnClickListener(
                        FragmentNavigationClickListener(
                            this@ContestsFragment,
                            pmn, 4
                        )
                    )
                }
            }

            fun releaseBinding() {
                mBinding?.unbind()
            }
        }
    }

    /**
     * With showLoading true, the list and error text are hidden and the spinner is shown. With
     * false, the current content stays in place while the request runs.
     */
    fun loadContests(showLoading: Boolean) {
        if (showLoading) {
            binding.errorText.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
        val param = JSONObject()
        // The match is identified by the path alone, since the parameter object is empty. For
        // example, sport cricket and id 42 give pools/cricket/42.
        ApiRequests.getCached(requireContext(), "pools/${matchModel?.sport}/${matchModel?.id}",
            param, false, object : ResponseHandler {
                override fun onStart() {
                    refreshMainActivity()
                }

                override fun onSuccess(response: JSONObject) {
                    // Stops the swipe spinner however the load was started, so a refresh never
                    // leaves it spinning after the result arrives.
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    binding.progressBar.visibility = View.GONE
                    showContests(response)
                }

                // A failure is reported twice, as a toast and as the error text that replaces the
                // list.
                override fun onError(error: String?) {
                    showToast(error)
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    binding.recyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.errorText.visibility = View.VISIBLE
                    binding.errorText.text = error
                }
            })
    }

    /**
     * Expects a status field equal to SUCCESS together with a response field holding an array of
     * categories. Any other status shows the response field as plain text instead.
     */
    fun showContests(response: JSONObject) {
        try {
            if (response.optString("status") == "SUCCESS") {
                val poolCategoriesList = Gson().fromJson(
                    response.getJSONArray("response").toString(),
                    CategoriesListType().type
                ) as ArrayList<PoolsCategoriesModelNew>
                // An empty array shows the no-contests text instead of an empty list.
                if (poolCategoriesList.size > ZERO) {
                    binding.recyclerView.adapter = CategoriesAdapter(poolCategoriesList)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.errorText.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.errorText.visibility = View.VISIBLE
                    binding.errorText.text = "No contests found"
                }
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = response.optString("response")
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun getMatchesModel(fragment: ContestsFragment): MatchesModelNew? = fragment.matchModel
    }
}
