/*
 * Loads the signed-in user's upcoming matches for the current play type and shows them in a list,
 * or shows an empty-state message in their place. onCreateView inflates the binding and clears the
 * load flag, onViewCreated wires swipe refresh, and onResume starts the first fetch.
 * fetchUpcomingMatches issues the request, and its handler switches the progress bar, refresh
 * spinner, list and empty-state layout. Each successful non-empty response gets a fresh
 * MatchesAdapter, which binds every match row and attaches its click navigation.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import app.core.ApiRequests
import app.core.ResponseHandler
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.ListRefreshBindingBase
import app.handlers.FragmentNavigationClickListener
import org.json.JSONObject
import utils.NetworkUtils

class UpComingFragment : BaseFragment() {
    /**
     * Guards the automatic load in onResume; onCreateView clears it so each newly created view
     * loads once.
     */
    private var isCallAPi: Boolean = false
    companion object{
        const val INITIAL_INDEX = 0
    }
    private lateinit var binding: ListRefreshBindingBase
     /**
      * Holds the list it was built with and never changes it; new data arrives as a whole new
      * adapter.
      */
     inner class MatchesAdapter(private val matchesList: ArrayList<MatchResponseModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The nullable fields tolerate a missing view id through the safe calls in
         * onBindViewHolder. The non-null ones throw at construction if the row layout lacks that
         * id.
         */
        inner class MatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtTime: TextView? = itemView.findViewById(R.id.txtTime)
            val txtTitle: TextView? = itemView.findViewById(R.id.txtTitle)
            val txtTeamAName: TextView? = itemView.findViewById(R.id.txtTeamAName)
            val txtTeamBName: TextView? = itemView.findViewById(R.id.txtTeamBName)
            val imgTeamA: ImageView = itemView.findViewById(R.id.imgTeamA)
            val imgTeamB: ImageView = itemView.findViewById(R.id.imgTeamB)
            val txtDate: TextView = itemView.findViewById(R.id.txtDate)
            val cardLineups: CardView = itemView.findViewById(R.id.cardLineups)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // only for layout params.
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.row_item_upcoming_matches, parent, false)
            return MatchViewHolder(view)
        }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val match = matchesList[position].getMatchesModel()
            val viewHolder = holder as MatchViewHolder
            // Both branches set visibility because rows are recycled, so a hidden or shown card
            // would otherwise carry over from a previous match.
            if(match?.lineups!!.isReady){
                viewHolder.cardLineups.visibility = View.VISIBLE
            }else{
                viewHolder.cardLineups.visibility = View.GONE
            }

            holder.txtTime?.text = getShortTimeLeft(match)
            holder.txtDate.text = formatMatchTime(match.dateStart.toString())
            holder.txtTitle?.text = match.competition?.title
            // A TextView with marquee ellipsizing scrolls only while selected; whether that
            // applies depends on the row layout.
            holder.txtTitle?.isSelected = true
            holder.txtTeamAName?.text = match.teamAModel?.name
            holder.txtTeamBName?.text = match.teamBModel?.name

            // Glide ties the request to the row's lifecycle and cancels any earlier load into the
            // same recycled ImageView. The placeholder shows until the logo arrives or if it
            // fails.
            Glide.with(holder.itemView).load(match.teamAModel?.logoUrl).placeholder(R.drawable.defult_icon).into(holder.imgTeamA)
            Glide.with(holder.itemView).load(match.teamBModel?.logoUrl).placeholder(R.drawable.defult_icon).into(holder.imgTeamB)

            // The listener is replaced on every bind so it always carries the match now shown in
            // this row.
            holder.itemView.setOnClickListener(FragmentNavigationClickListener(match, this@UpComingFragment, 6))
        }

        override fun getItemCount(): Int = matchesList.size
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent the root gets no container layout params; the fragment manager
        // attaches the returned view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_match, null, false)
        isCallAPi = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is set even when no network is available, so later resumes of this view never
        // fetch again; only a swipe refresh reloads the list.
        if (!isCallAPi) { // Ensures the API is called only once
            isCallAPi = true
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                fetchUpcomingMatches(true)
            }
        }
    }

    /**
     * With isReset true, the list and empty state are hidden behind the progress bar. With false,
     * the current content stays visible while the request runs.
     */
    fun fetchUpcomingMatches(isReset: Boolean) {
        if (isReset) {
            binding.rootLayout.visibility = View.GONE
            binding.recyclerList.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }

        val json = JSONObject()
        ApiRequests.getWithRetry(requireContext(),  "matches/${MatchFragmentNew.getPlayType()}/my-upcoming?user=${NetworkUtils.getUser(requireContext()).id}", json, object : ResponseHandler {
            override fun onSuccess(response: JSONObject) {
                // The progress bar is hidden before parsing, so it is gone whichever branch below
                // runs.
                binding.progressBar.visibility = View.GONE
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
                try {
                    // Any other status, or a missing one, shows the empty state instead of the
                    // list.
                    if (response.optString("status") == "SUCCESS") {
                        // The TypeToken keeps the generic element type that Gson needs. A missing
                        // or non-array "response" key throws into the catch below.
                        val recentMatchesList: ArrayList<MatchResponseModel> = Gson().fromJson<ArrayList<MatchResponseModel>>(response.getJSONArray("response").toString(), object : TypeToken<ArrayList<MatchResponseModel>>() {}.type)

                        if (recentMatchesList.size > 0) {
                            binding.recyclerList.visibility = View.VISIBLE
                            binding.rootLayout.visibility = View.GONE
                            val matchesAdapter = MatchesAdapter(recentMatchesList)
                            binding.recyclerList.adapter = matchesAdapter
                        } else {
                            binding.recyclerList.visibility = View.GONE
                            binding.rootLayout.visibility = View.VISIBLE
                            binding.txtTitle.text = "No upcoming matches found!"
                        }
                    } else {
                        binding. recyclerList.visibility = View.GONE
                        binding.rootLayout.visibility = View.VISIBLE
                        binding.txtTitle.text = "No upcoming matches found!"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a non-reset load a parse failure leaves the previous list on screen; only
                    // a reset load switches to the empty state.
                    if (isReset) {
                        binding.recyclerList.visibility = View.GONE
                        binding.rootLayout.visibility = View.VISIBLE
                        binding.txtTitle.text = "No upcoming matches found!"
                    }
                }
            }

            // Unlike a parse failure, a request error always hides the list and shows the empty
            // state, even when isReset is false.
            override fun onError(message: String?) {
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
                binding.recyclerList.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.txtTitle.text = "No upcoming matches found!"
            }

            override fun onStart() {
                refreshMainActivity()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in onCreateView so the listener is attached once the view exists;
        // the binding is already assigned by then.
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 7))
    }
}
