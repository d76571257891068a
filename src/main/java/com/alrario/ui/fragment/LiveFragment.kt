/*
 * Shows the signed-in user's live matches in a pull-to-refresh list, fetched from a matches
 * endpoint built from the play type held in MatchFragmentNew's companion and the user's id.
 * onCreateView clears isCallAPi, so the first onResume after each new view starts one load with
 * the spinner shown. loadLiveMatches is public and is also called by
 * MatchFragmentNew.refreshFragments. A successful response is parsed with Gson into
 * MatchResponseModel items and handed to MatchAdapter. An empty list, a non-success status, a
 * parse failure or a request error all end in the same "No live matches found!" state.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchResponseModel
import com.google.gson.Gson
import app.databinding.ListRefreshBindingBase
import app.handlers.FragmentNavigationClickListener
import app.core.ApiRequests
import app.core.ResponseHandler
import org.json.JSONObject
import utils.NetworkUtils

class LiveFragment : BaseFragment() {
    private var isCallAPi: Boolean = false
    private lateinit var binding: ListRefreshBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_match, container, false)
        // The flag is reset for every new view, so the next onResume loads data for it.
        isCallAPi = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!isCallAPi) {
            // The flag is set before the network check, so each created view makes at most one
            // automatic load attempt.
            isCallAPi = true
            if (NetworkUtils.isNetworkAvailable(requireContext()))
                loadLiveMatches(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The swipe spinner this starts is cleared in both onSuccess and onError below.
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 5))
    }

    /**
     * With showProgress true, the list and empty state are hidden behind the progress bar; with
     * false, the current list stays on screen until the response replaces it.
     */
    fun loadLiveMatches(showProgress: Boolean) {
        if (showProgress) {
            binding.rootLayout.visibility = View.GONE
            binding.recyclerList.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
        val params = JSONObject()
        // The play type is read when the call is made, so after a switch and refresh the request
        // goes to the newly selected type's path.
        ApiRequests.getWithRetry(
            requireContext(),
            "matches/${MatchFragmentNew.getPlayType()}/my-live?user=${
                NetworkUtils.getUser(
                    requireContext()
                ).id
            }",
            params,
            object : ResponseHandler {
                override fun onStart() {
                    refreshMainActivity()
                }

                override fun onSuccess(response: JSONObject) {
                    // This is only true when the load came from a pull-to-refresh gesture.
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    binding.progressBar.visibility = View.GONE
                    try {
                        // Only a "SUCCESS" status is parsed; any other status shows the empty
                        // state.
                        if (response.optString("status") == "SUCCESS") {
                            // getJSONArray throws when "response" is absent or not an array, and
                            // the catch below turns that into the empty state.
                            val data = response.getJSONArray("response").toString()
                            // A TypeToken is needed because the generic element type is erased at
                            // runtime and Gson needs it to build MatchResponseModel items.
                            val listType =
                                object : com.google.gson.reflect.TypeToken<ArrayList<MatchResponseModel>>() {}
                                    .type
                            // If parsing throws, the catch shows the empty state, with the spinner
                            // already hidden.
                            val matchList = Gson().fromJson(data, listType) as ArrayList<MatchResponseModel>
                            // For example, 0 items shows the empty text, while 3 items shows the
                            // list; each load installs a new adapter, replacing the previous one.
                            if (matchList.size > 0) {
                                binding.recyclerList.visibility = View.VISIBLE
                                binding.rootLayout.visibility = View.GONE
                                binding.recyclerList.adapter = MatchAdapter(matchList)
                            } else {
                                binding.recyclerList.visibility = View.GONE
                                binding.rootLayout.visibility = View.VISIBLE
                                binding.txtTitle.text = "No live matches found!"
                            }
                        } else {
                            binding.recyclerList.visibility = View.GONE
                            binding.rootLayout.visibility = View.VISIBLE
                            binding.txtTitle.text = "No live matches found!"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.recyclerList.visibility = View.GONE
                        binding.rootLayout.visibility = View.VISIBLE
                        binding.txtTitle.text = "No live matches found!"
                    }
                }

                // This mirrors the empty-state branch of onSuccess and also hides the progress
                // bar, since no success path ran.
                override fun onError(error: String?) {
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                    binding.recyclerList.visibility = View.GONE
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.txtTitle.text = "No live matches found!"
                }
            })
    }

    /**
     * As an inner class it can use the fragment's requireActivity, resources and
     * this@LiveFragment.
     */
    inner class MatchAdapter(private val matchesList: ArrayList<MatchResponseModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class MatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtTitle: TextView? = view.findViewById(R.id.txtTitle)
            val txtTime: TextView? = view.findViewById(R.id.txtTime)
            val txtTeamAName: TextView? = view.findViewById(R.id.txtTeamAName)
            val txtTeamBName: TextView? = view.findViewById(R.id.txtTeamBName)
            val imgTeamA: ImageView = view.findViewById(R.id.imgTeamA)
            val imgTeamB: ImageView = view.findViewById(R.id.imgTeamB)
            val txtDate: TextView = view.findViewById(R.id.txtDate)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The upcoming-match row layout is reused; onBindViewHolder hides its date and sets
            // the time field to "LIVE".
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.row_item_upcoming_matches, parent, false)
            return MatchViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as MatchViewHolder
            val myTourModel = matchesList[position].getMatchesModel()!!

            holder.txtTitle?.setText(myTourModel.competition?.title)
            holder.txtTitle?.setSelected(true)

            holder.txtTeamAName?.text = myTourModel.teamAModel?.name
            holder.txtTeamBName?.text = myTourModel.teamBModel?.name
            // The placeholder shows until each team logo has loaded.
            Glide.with(holder.itemView).load(myTourModel.teamAModel?.logoUrl).placeholder(R.drawable.defult_icon)
                .into(holder.imgTeamA)
            Glide.with(holder.itemView).load(myTourModel.teamBModel?.logoUrl).placeholder(R.drawable.defult_icon)
                .into(holder.imgTeamB)

            holder.txtTime!!.text = "LIVE"
            holder.txtTime!!.setTextColor(resources.getColor(R.color.green))
            // Live rows drop the date because the "LIVE" label replaces it.
            holder.txtDate.visibility = View.GONE

            // The listener receives the match model, this fragment and 5.
            holder.itemView.setOnClickListener(
                FragmentNavigationClickListener(
                    myTourModel,
                    this@LiveFragment,
                    5
                )
            )
        }

        override fun getItemCount(): Int {
            return matchesList.size
        }
    }
}
