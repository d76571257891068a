/*
 * Shows each player's fantasy points for one completed match, in a list sorted by points with the
 * highest first. matchesModel must be assigned before the view is created, because onCreateView
 * reads its matchId to request that match's fantasyPoints through getCachedWithRefresh. A
 * successful response is parsed into PlayingPlayerModel rows, sorted with PlayerStatsComparator
 * and wrapped in a new StatsAdapter. Errors are ignored, so the list then stays empty.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alrario.R
import com.alrario.model.fantasyPoint.PlayingPlayerModel
import com.alrario.model.matches.MatchesModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.core.ResponseHandler
import app.core.getCachedWithRefresh
import app.databinding.CompletedStatsBaseBinding
import app.databinding.SummaryBindingBase
import java.util.ArrayList
import java.util.Comparator
import org.json.JSONObject

class CompletedStatsFragment : BaseFragment() {
    lateinit var binding: CompletedStatsBaseBinding
    lateinit var matchesModel : MatchesModel

    /**
     * Sorts players by point, parsed as an integer, highest first: points "40" and "25" give 25 -
     * 40 = -15, so the 40-point player comes first. Every point must be a non-null integer string;
     * a value such as "12.5" throws NumberFormatException.
     */
    class PlayerStatsComparator : Comparator<Any?> {
        override fun compare(firstObj: Any?, secondObj: Any?): Int {
            val obj1 = firstObj as PlayingPlayerModel?
            val obj2 = secondObj as PlayingPlayerModel?
            return obj2!!.point!!.toInt() - obj1!!.point!!.toInt()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_completed_stats, container, false)
        requireActivity().getCachedWithRefresh("matches/" + matchesModel.matchId + "/fantasyPoints",JSONObject(),true, object : ResponseHandler {
            override fun onError(error: String?) {
            }

            override fun onSuccess(res: JSONObject) {
                val res = res?.getJSONObject("response")
                val type = object : TypeToken<ArrayList<PlayingPlayerModel>>() {}.type
                val statsPlayerList: ArrayList<PlayingPlayerModel> = Gson().fromJson(res?.getJSONArray("matches_fantasy").toString(), type)

                //sorting
                if (statsPlayerList.size > 1) {
                    val comparator = PlayerStatsComparator()
                    statsPlayerList.sortWith(comparator)
                }

                // The adapter is built only after the list is sorted, so the rows appear in points
                // order.
                binding.recyclerView.adapter = StatsAdapter(statsPlayerList)
            }

        })
        return binding.getRoot()
    }

    inner class StatsAdapter(private val statsPlayerList: ArrayList<PlayingPlayerModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds only the binding inflated last; each holder keeps its own binding, and
         * onBindViewHolder uses that one.
         */
        private var mBinding: SummaryBindingBase? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_completed_stats, parent, false)
            return StatsViewHolder(mBinding!!)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val listItem = statsPlayerList!![position]
            val itemBinding = (holder as StatsViewHolder).binding!!
            // Point, name, team and role fill the row's text views, with role written to both the
            // fourth and the fifth.
            itemBinding.thirdText.text = listItem.point
            itemBinding.secondText.text = listItem.name
            itemBinding.fourthText.text = listItem.role
            itemBinding.firstText.text = listItem.team
            itemBinding.fifthText.text = listItem.role
            // A player row opens the player-info screen over the match.
            holder.itemView.setOnClickListener { addFragment(PlayerInfoFragment(), "PlayerInfoFragment") }
        }

        override fun getItemCount(): Int {
            return statsPlayerList!!.size
        }

        inner class StatsViewHolder(val binding: SummaryBindingBase?) : RecyclerView.ViewHolder((binding!!.getRoot()))
    }

}
