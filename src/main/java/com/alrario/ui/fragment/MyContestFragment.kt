/*
 * Lists the contests the current user has joined for one match and refreshes that list on demand.
 * The match model arrives in the arguments during onCreate; onCreateView clears isCallAPi so the
 * first onResume of each new view fetches once, and a swipe refresh fetches again.
 * fetchJoinedContests requests the joined pools for the match sport, match id and user id, parses
 * a SUCCESS response with Gson, builds each pool's team name text and hands the list to
 * PoolsAdapter. The adapter turns each pool into a row showing entry fee, prize pool, spots and a
 * fill bar, and routes taps on a row to MultiActionClickListener.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.pool.PoolsModelNew
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale

import app.clicks.MultiActionClickListener
import app.core.ApiRequests
import app.core.ResponseHandler
import app.databinding.ContestsBinding2

import utils.NetworkUtils

import org.json.JSONObject

class MyContestFragment : BaseFragment() {

    private lateinit var binding: ContestsBinding2
    private var matchesModel: MatchesModelNew? = null
    private var isCallAPi: Boolean = false

    fun getMatchesModel(): MatchesModelNew? {
        return matchesModel
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchesModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContestsBinding2.inflate(layoutInflater)
        // The flag is reset for each new view, so a fresh view triggers one fetch again, while
        // later resumes of the same view do not.
        isCallAPi = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is set even when no network is present, so an offline first resume does not
        // retry on later resumes; the user must then pull to refresh.
        if (!isCallAPi) {
            isCallAPi = true
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                fetchJoinedContests(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                // A pull to refresh passes false, so the current list stays on screen while the
                // request runs instead of being swapped for the progress bar.
                fetchJoinedContests(false)
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.progressBar.visibility = View.GONE
                binding.txtError.visibility = View.VISIBLE
                binding.txtError.text = getString(R.string.check_internet)
            }
        }
    }

    /**
     * Fetches joined contests from the API.
     *
     * @param isShowError Flag indicating whether to hide the list and show the progress bar first.
     */
    fun fetchJoinedContests(isShowError: Boolean) {
        if (isShowError) {
            with(binding) {
                txtError.visibility = View.GONE
                rvContests.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
        }

        // The body is an empty JSON object; the path is pools/sport/matchId/userId/joined, and a
        // null match field is written into it as the text "null".
        val param = JSONObject()
        val url =
            "pools/${matchesModel?.sport}/${matchesModel?.id}/${NetworkUtils.getUser(requireContext()).id}/joined"

        ApiRequests.getWithRetry(requireContext(), url, param, object : ResponseHandler {
            override fun onStart() {
                refreshMainActivity()
            }

            override fun onSuccess(response: JSONObject) {
                with(binding) {
                    // The spinner and progress bar are stopped before parsing, so they clear even
                    // when the status is not SUCCESS and nothing else on screen changes.
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                    progressBar.visibility = View.GONE
                }
                try {
                    if (response.optString("status") == "SUCCESS") {
                        val jsonArray = response.getJSONArray("response")
                        val listType = object : TypeToken<ArrayList<PoolsModelNew?>?>() {}.type
                        val list: ArrayList<PoolsModelNew> =
                            Gson().fromJson(jsonArray.toString(), listType)

                        if (list.size > DEFAULT_VALUE) {
                            for (x in list) {
                                // The team names of all joined entries are chained into one label;
                                // for joined teams A and B the loop yields "Team(A) ,Team(B)",
                                // overwriting any earlier teamName.
                                for (j in 0 until x.joinedWithList!!.size) {
                                    x.teamName =
                                        if (j == 0) "Team(${x.joinedWithList!![j].teamName})" else "${x.teamName}" + " ,Team(" + x.joinedWithList!![j].teamName + ")"
                                }
                            }
                            binding.rvContests.layoutManager =
                                LinearLayoutManager(requireContext())
                            binding.rvContests.adapter = PoolsAdapter(list)
                            binding.rvContests.visibility = View.VISIBLE
                            binding.txtError.visibility = View.GONE
                        } else {
                            binding.rvContests.visibility = View.GONE
                            binding.txtError.visibility = View.VISIBLE
                            binding.txtError.text = "No contests found"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failure hides the list and shows the handler's message in the error text,
            // replacing any earlier results.
            override fun onError(message: String) {
                with(binding) {
                    if (swipeRefreshLayout.isRefreshing) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                    rvContests.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    txtError.visibility = View.VISIBLE
                    txtError.text = message
                }
            }
        })
    }

    inner class PoolsAdapter(private val poolsList: ArrayList<PoolsModelNew>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val poolViewHolder = holder as PoolViewHolder
            val poolModel = poolsList[position]

            val maxUser = poolModel.poolSizeLimit!!.maximum!!
            // spotsLeft goes negative when more teams joined than the maximum, and the row then
            // shows 0: for a maximum of 100 with 40 joined it shows "60 spots left", but with 105
            // joined it shows "0 spots left".
            val spotsLeft = maxUser - poolModel.teamsJoinedCount

            val currencyName =
                poolModel.currencyInfo?.currencyName!!.uppercase(Locale.ROOT)

            // The prize pool is the entry fee times the joined teams, so a fee of 2.5 with 40
            // teams prints "100.00" followed by the upper-cased currency name.
            val currencyValue: Double = poolModel.entryFee!! * poolModel.teamsJoinedCount

            //populate data
            with(poolViewHolder) {
                txtEntry.text = "${poolModel.entryFee}"
                txtPoolPrize.text = "${String.format("%.2f", currencyValue)} $currencyName"
                txtTotalSpots.text = "$maxUser spots"

                if (spotsLeft > 0)
                    txtSpotsLeft.text = "$spotsLeft spots left"
                else
                    txtSpotsLeft.text = "0 spots left"

                // The comparison is case-sensitive and uses the raw name, not the upper-cased one,
                // so "matic" takes the else branch.
                if (poolModel.currencyInfo!!.currencyName == "MATIC") {
                    imgCurrency.setImageResource(R.drawable.ic_matic_icon)
                    imgCurrency2.setImageResource(R.drawable.ic_matic_icon)
                    txtCurrency.text = "Matic Prize Pool"
                } else {
                    imgCurrency.setImageResource(R.drawable.ic_usdc_icon)
                    imgCurrency2.setImageResource(R.drawable.ic_usdc_icon)
                    txtCurrency.text = "USDT Prize Pool"
                }

                // The bar maximum is the pool size and its progress is the joined count, so the
                // fill matches the spots text above.
                contestBar.max = maxUser
                contestBar.progress = poolModel.teamsJoinedCount

                txtTeamName.text = poolModel.teamName

                itemView.setOnClickListener(
                    MultiActionClickListener(
                        poolModel,
                        this@MyContestFragment,
                        6
                    )
                )

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(requireActivity()).inflate(R.layout.row_item_my_contests, parent, false)
            return PoolViewHolder(v)
        }

        override fun getItemCount(): Int {
            return poolsList.size
        }

        /**
         * Views are looked up once when the holder is created, so binding a recycled row does no
         * further searches.
         */
        inner class PoolViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            // centralize view bindings
            val txtEntry: TextView = itemView.findViewById(R.id.txtEntry)
            val imgCurrency: ImageView = itemView.findViewById(R.id.imgCurrency)
            val imgCurrency2: ImageView = itemView.findViewById(R.id.imgCurrency2)
            val txtCurrency: TextView = itemView.findViewById(R.id.txtCurrency)
            val txtPoolPrize: TextView = itemView.findViewById(R.id.txtPoolPrize)
            val txtSpotsLeft: TextView = itemView.findViewById(R.id.txt_spotsLeft)
            val txtTeamName: TextView = itemView.findViewById(R.id.txt_teamName)
            val txtTotalSpots: TextView = itemView.findViewById(R.id.txt_total_spots)
            val contestBar: ProgressBar = itemView.findViewById(R.id.contest_bar)
            val rel_beforeToss: RelativeLayout = itemView.findViewById(R.id.rel_beforeToss)
            val rel_afterToss: RelativeLayout = itemView.findViewById(R.id.rel_afterToss)
        }
    }
}
