/*
 * Shows a pool's prize distribution table. onCreate reads the pool, match and type from the
 * arguments, and onCreateView picks a background by type and attaches WinningsAdapter to
 * rvWinning. onResume then fetches the table from a path built from the match sport, match id and
 * pool pid. The response fills winningsList, which the fragment and adapter share: one entry is
 * shown as a single amount in relativeWinningOne, several as a list, and none as the no-data view.
 * A flag cleared in onCreateView limits the request to one per view.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.pool.PoolsModelNew
import com.alrario.model.pool.WinningModel
import com.google.gson.Gson
import app.core.ApiRequests
import app.core.JsonListener
import app.databinding.PrizeRankBinding
import app.databinding.WinningBinding
import org.json.JSONObject
import utils.NetworkUtils

class WinningsFragment : BaseFragment() {

    private var type: Int = 0
    private var matchesModel: MatchesModelNew? = null
    var poolmodel: PoolsModelNew? = null
    var winningsAdapter: WinningsAdapter? = null
    private var isData: Boolean = false
    lateinit var binding: WinningBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was created without arguments. The pool model
        // is later dereferenced with !! in the row binder, so it must be supplied.
        poolmodel = requireArguments().getSerializableCompat("pool_model", PoolsModelNew::class.java)
        matchesModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
        // A missing key or a missing bundle both give 0.
        type = arguments?.getInt("type", 0) ?: 0

    }
    private var isApiCalling: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_winnings,
                container,
                false
            )
        // Any non-zero type uses bg_winning; zero uses bg_winning_light.
        if (type != 0)
            binding.linerBg.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_winning
            )
        else
            binding.linerBg.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_winning_light
            )
        binding.rvWinning.layoutManager = LinearLayoutManager(context)
        winningsAdapter = WinningsAdapter()
        binding.rvWinning.adapter = winningsAdapter

        isCallApi = false

        return binding.root
    }

    var page = 1
    private var limit = 100
    private var isCallApi:Boolean=false
    override fun onResume() {
        super.onResume()

        // The flag is set once the table is requested and cleared only when a new view is created.
        // So only the first online onResume of each view requests the table, and later resumes
        // keep the views as they are.
        if (!isCallApi) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                isCallApi=true
                // Only the loading indicator is visible until an ok response arrives; every other
                // container is hidden.
                binding.progressBarLoading.visibility = View.VISIBLE
                binding.relativeRecycle.visibility = View.GONE
                binding.relativeWinningOne.visibility = View.GONE
                binding.linerNoData.visibility = View.GONE
                var params = JSONObject()
                // The path is built with safe calls, so a null match or pool puts the text null
                // into that path segment.
                ApiRequests.getCachedWithRefresh(
                        requireContext(),
                        "pools/${matchesModel?.sport}/${matchesModel?.id}/${poolmodel?.pid}/distribution-table",
                        params, false, object :
                    JsonListener {
                        override fun onJson(response: JSONObject) {
                            isApiCalling=false
                            if (response.optString("status") == "ok") {
                                Log.e("WINNINGDATATABLE", "${response}")
                                val responseObject = response.getJSONObject("response")
                                val items = responseObject.getJSONArray("distribution")
                                Log.e("WINNINGDATATABLE", "${items}")
                                binding.progressBarLoading.visibility = View.GONE
                                // The list is cleared before refilling, so a repeated callback
                                // replaces entries instead of duplicating them. The adapter reads
                                // this same list.
                                winningsList.clear()
                                for (i in 0 until items.length()) {
                                    val buyModel: WinningModel =
                                        Gson().fromJson(
                                            items[i].toString(),
                                            WinningModel::class.java
                                        )
                                    winningsList.add(buyModel)
                                }
                                if (winningsList.size > 0) {
                                    // Exactly one tier is shown as a single amount instead of a
                                    // one-row list.
                                    if (winningsList.size == 1) {
                                        binding.relativeWinningOne.visibility = View.VISIBLE
                                        binding.relativeRecycle.visibility = View.GONE

                                        val model = winningsList[0]
                                        val rankRangeFrom = model.rankRangeFrom
                                        Log.e("rankRangeFrom", "$rankRangeFrom")

                                        // The amount is shown only for a tier starting at rank
                                        // 1000 or better. For example, rankRangeFrom 1 with amount
                                        // 12.5 shows 12.50, while rankRangeFrom 1001 or a null
                                        // amount shows --. %.2f follows the default locale, so the
                                        // decimal mark may be a comma.
                                        if (rankRangeFrom != null && rankRangeFrom <= 1000 && model.amount != null) {
                                            binding.txtMessageWinning.text = String.format(
                                                "%.2f",
                                                model.amount
                                            )
                                        } else {
                                            binding.txtMessageWinning.text = "--"
                                        }
                                        // Only the exact name MATIC picks the MATIC icon; any
                                        // other name, or a null currencyInfo, falls back to the
                                        // USDC icon.
                                        if (poolmodel?.currencyInfo?.currencyName=="MATIC")
                                        {
                                            binding.imgCurrency.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_matic_icon ))

                                        }
                                        else
                                        {
                                            binding.imgCurrency.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_usdc_icon ))

                                        }

                                    } else {
                                        binding.relativeRecycle.visibility = View.VISIBLE
                                        binding.relativeWinningOne.visibility = View.GONE
                                        // The list was filled in place, so a full refresh is
                                        // enough for the adapter to pick up the new rows.
                                        winningsAdapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    // An empty distribution array hides the list and shows the
                                    // no-data view.
                                    binding.relativeRecycle.visibility = View.GONE
                                    binding.linerNoData.visibility = View.VISIBLE
                                }
                            }
                        }
                    })
            }
        }



    }

    // The argument is ignored; the flag is always cleared.
    fun setApiCalling(isApiCalling: Boolean) {
        this.isApiCalling=false
    }

    // The argument is ignored; the flag is always set.
    fun markDataLoaded(data: Boolean) {
         isData=true
    }

    /**
     * Shared by the response callback, which fills it, and WinningsAdapter, which reads sizes and
     * rows from it.
     */
    val winningsList = ArrayList<WinningModel>()

    /**
     * Has no list of its own; the item count and rows come straight from the fragment's
     * winningsList.
     */
    inner class WinningsAdapter() : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.row_item_winnings, parent, false)
            return WinningViewHolder(view)
        }

        // Calls initBinding again on attach; it only binds when the holder's binding is null.
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            (holder as WinningViewHolder).apply {
                super.onViewAttachedToWindow(this)
                initBinding()
            }
        }

        // Releases the row's data binding when it leaves the window; the field itself stays set.
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder as WinningViewHolder).apply {
                super.onViewDetachedFromWindow(this)
                unbind()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as WinningViewHolder).apply {
                val model = winningsList[position]
                bind(model)
            }
        }


        override fun getItemCount(): Int {
            return winningsList.size
        }

        inner class WinningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private var binding: PrizeRankBinding? = null
            init {
                initBinding()
            }

            /**
             * Binds only while the field is null, so after the first bind every attach reuses the
             * same binding object, including after unbind.
             */
            fun initBinding() {
                if (binding == null) {
                    binding = DataBindingUtil.bind(itemView)
                    binding!!.executePendingBindings()
                }
            }

            @SuppressLint("SetTextI18n")
            fun bind(model: WinningModel) {
                // A one-rank tier prints as #3; a range such as 4 to 10 prints as #4-10.
                if (model.rankRangeFrom == model.rankRangeTo)
                {
                    binding?.txtRank?.text="#${model.rankRangeFrom}"
                }
                else
                {
                    binding?.txtRank?.text="#${model.rankRangeFrom}-${model.rankRangeTo}"
                }
                binding?.txtPrice?.text=String.format("%.2f",model.amount)
                // poolmodel must be non-null here or this throws. The icon rule matches the
                // single-tier view above.
                if (poolmodel!!.currencyInfo?.currencyName=="MATIC")
                {
                    binding?.imgCurrency?.setImageResource(R.drawable.ic_matic_icon)
                }
                else
                {
                    binding?.imgCurrency?.setImageResource(R.drawable.ic_usdc_icon)
                }
            }

            fun unbind() {
                binding?.unbind()
            }
        }
    }


}
