/*
 * Requests the current user's teams for one match and binds them into rows of a list. The match
 * comes in as a serializable fragment argument in onCreate. On resume, if the network is available
 * and this view has not yet sent a request, the header and list are hidden and a progress bar is
 * shown. A request is then sent built from the match's sport and id and the user's id, with the
 * response handed to a callback that holds this fragment. The inner adapter turns each team into a
 * row with captain details, category counts and role labels chosen by sport.
 */
package com.alrario.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.ApiRequests
import app.clicks.MultiActionClickListener
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import app.databinding.LoadingListBaseBinding
import app.databinding.RowItemCompletedTeamBinding
import org.json.JSONObject
import utils.NetworkUtils

class CompletedTeamFragment() : BaseFragment() {

    /**
     * Readable from outside, but set only from the fragment's arguments in onCreate.
     */
    var matchesModelNew: MatchesModelNew? = null
        private set
    /**
     * Guards onResume so a single view sends at most one successful request; onCreateView resets
     * it.
     */
    private var isCallApi = false
    lateinit var binding: LoadingListBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle, so callers must
        // always supply "MATCH_MODEL".
        matchesModelNew = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<LoadingListBaseBinding>(
            inflater,
            R.layout.fragment_completed_team,
            container,
            false
        )
        // A freshly inflated view, for example after coming back from the back stack, starts
        // empty, so it must be allowed to request again.
        isCallApi = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The teams are requested only once per view
        if (!isCallApi) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                // The flag is set before the request starts, so a second resume while the request
                // is in flight does not send another. Offline, a later resume tries again.
                isCallApi = true
                binding.headerLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                ApiRequests.getWithRetry(
                    requireContext(),
                    "teams/${matchesModelNew?.sport}/${matchesModelNew?.id}/my-teams?user=${NetworkUtils.getUser(requireContext()).id}",
                    JSONObject(),
                    CompletedTeamResponseCallback(this@CompletedTeamFragment)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    inner class TeamAdapter(private val teamList: ArrayList<MyTeamsPlayerModelNew>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Shared by every row and reassigned on each create and bind, so it only ever points at
         * the row last touched.
         */
        private lateinit var mBinding: RowItemCompletedTeamBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_item_completed_team,
                parent,
                false
            )
            return TeamViewHolder(mBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as TeamViewHolder
            mBinding = holder.binding
            val mtpmn = teamList[position]
            mBinding.tvPoints.text = "Points: " + mtpmn.totalPoints
            // Two or more words are shortened to an initial plus the second word, so "Virat Kohli"
            // becomes "V Kohli" and any third word is dropped; a single word is shown whole.
            var nameArr = TextUtils.split(mtpmn.captainModel?.pname, " ")
            if (nameArr.size > 1) {
                mBinding.tvCaptainName.text = "${nameArr[0].substring(0, 1)} ${nameArr[1]}"
            } else {
                mBinding.tvCaptainName.text = mtpmn.captainModel?.pname
            }
            mBinding.tvCaptainTeam.text = mtpmn.captainModel?.teamInfo?.shortName
            Glide.with(requireActivity()).load(mtpmn.captainModel?.image).into(mBinding.ivCaptain)
            nameArr = TextUtils.split(mtpmn.viceCaptain?.pname, " ")
            if (nameArr.size > 1) {
                mBinding.tvViceName.text = "${nameArr[0].substring(0, 1)} ${nameArr[1]}"
            } else {
                mBinding.tvViceName.text = mtpmn.viceCaptain?.pname
            }
            mBinding.tvViceTeam.text = mtpmn.viceCaptain?.teamInfo?.shortName
            Glide.with(requireActivity()).load(mtpmn.viceCaptain?.image).into(mBinding.ivVice)
            mBinding.tvCategory1.text = mtpmn.category1?.count.toString()
            mBinding.tvCategory2.text = mtpmn.category2?.count.toString()
            mBinding.tvCategory3.text = mtpmn.category3?.count.toString()
            mBinding.tvCategory4.text = mtpmn.category4?.count.toString()
            // Positions count from zero, so the first row reads "Team1(name)".
            mBinding.tvTeamTitle.text = "Team" + (position + 1) + "(" + mtpmn.tname + ")"

            // Only the exact text "CRICKET" gets cricket roles; any other sport name gets the four
            // football-style labels.
            if (matchesModelNew?.sportName == "CRICKET") {
                mBinding.tvRole1.text = "WK"
                mBinding.tvRole2.text = "BAT"
                mBinding.tvRole3.text = "AR"
                mBinding.tvRole4.text = "BOWL"

            } else {
                mBinding.tvRole1.text = "GK"
                mBinding.tvRole2.text = "DEF"
                mBinding.tvRole3.text = "MID"
                mBinding.tvRole4.text = "ST"
            }

            // A new listener is made on every bind so it carries the team now in this row, with
            // action code 4.
            holder.itemView.setOnClickListener(
                MultiActionClickListener(this@CompletedTeamFragment, mtpmn, 4)
            )
        }

        override fun getItemCount(): Int {
            return teamList.size
        }

        /**
         * Keeps the row binding so onBindViewHolder can fill views without looking them up again.
         */
        inner class TeamViewHolder(val binding: RowItemCompletedTeamBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
