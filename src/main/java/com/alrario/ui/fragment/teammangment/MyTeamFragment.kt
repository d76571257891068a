/*
 * Shows the teams that the user from NetworkUtils.getUser has saved for one match, and lets the
 * user preview or edit each team. The match arrives as a serialized argument in onCreate. onResume
 * then runs loadMyTeams once per created view. loadMyTeams builds the my-teams request from the
 * match and the user, flags the captain and vice-captain among each team's players, and gives the
 * list to a new TeamListAdapter. The adapter binds one row per team and labels four category
 * counts for cricket or football. Its onPreviewClick and onEditClick push a sport-specific preview
 * or editor fragment that carries the match and the chosen team.
 */
package com.alrario.ui.fragment.teammangment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import app.core.ApiRequests
import app.core.ResponseHandler
import app.databinding.ContestsBinding2
import app.teams.PlayerClickListener
import app.teams.PlayerSelectClickListener
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.players.MyTeamsPlayerModelNew
import com.alrario.ui.fragment.BaseFragment
import com.alrario.ui.fragment.teammangment.football.CreateTeamFragmentFootball
import com.alrario.ui.fragment.teammangment.football.FootballTeamPreviewFragment
import com.google.gson.Gson
import utils.NetworkUtils
import org.json.JSONObject

class MyTeamFragment : BaseFragment() {
    private lateinit var binding: ContestsBinding2
    /**
     * The match whose teams are listed. Only this class can set it, and it is null when the
     * MATCH_MODEL argument is absent.
     */
    var matchesModel: MatchesModelNew? = null
        private set

    /**
     * Stops every onResume from reloading. onCreateView clears it, so a recreated view loads
     * again. It is set before the network check, so a resume without network skips loading until
     * the view is recreated.
     */
    private var isCallAPi: Boolean = false

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument gives null here, while a value of another type throws
        // ClassCastException.
        matchesModel = arguments?.getSerializable("MATCH_MODEL") as MatchesModelNew?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContestsBinding2.inflate(inflater)
        isCallAPi = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (!isCallAPi) {
            isCallAPi = true
            //Call Api
            if(NetworkUtils.isNetworkAvailable(requireContext())){
                loadMyTeams(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 0))
    }

    /**
     * Owns the list parsed by loadMyTeams. Each successful load builds a new adapter instead of
     * changing this one.
     */
    internal inner class TeamListAdapter(private var teamList: ArrayList<MyTeamsPlayerModelNew>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Looks up every row view once, at creation, so binding only sets values.
         */
        internal inner class TeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var txtEdit: TextView?
            var txtPreview: TextView?
            var txtTeamName: TextView?
            var txtCaptainName: TextView?
            var txtCaptainTeam: TextView?
            var txtVsCaptainName: TextView?
            var txtVicecaptainTeam: TextView?
            var imgCaptain: ImageView
            var imgViceCaptain: ImageView
            var txtWkPlayer: TextView?
            var txtBatPlayer: TextView?
            var txtArPlayer: TextView?
            var txtBowlPlayer: TextView?

            var txtJoinOrNot: TextView?

            val txtWkText: TextView?;
            val txtBatText: TextView?;
            val txtAllText: TextView?;
            val txtBowlText: TextView?;

            init {
                txtEdit = itemView.findViewById(R.id.txt_edit)
                txtPreview = itemView.findViewById(R.id.txt_preview)
                txtTeamName = itemView.findViewById(R.id.txt_teamName)
                txtCaptainName = itemView.findViewById(R.id.txt_captainName)
                txtCaptainTeam = itemView.findViewById(R.id.txt_captainTeam)
                txtVsCaptainName = itemView.findViewById(R.id.txt_Vs_captainName)
                txtVicecaptainTeam = itemView.findViewById(R.id.txt_ViceCaptainTeam)
                imgCaptain = itemView.findViewById(R.id.img_Captain)
                imgViceCaptain = itemView.findViewById(R.id.img_ViceCaptain)
                txtWkPlayer = itemView.findViewById(R.id.txt_wk_player)
                txtBatPlayer = itemView.findViewById(R.id.txt_bat_player)
                txtArPlayer = itemView.findViewById(R.id.txt_ar_player)
                txtBowlPlayer = itemView.findViewById(R.id.txt_bowl_player)

                txtJoinOrNot = itemView.findViewById(R.id.txtJoinNotJoin)

                txtWkText = itemView.findViewById(R.id.txtWkText)
                txtBatText = itemView.findViewById(R.id.txtBatText)
                txtAllText = itemView.findViewById(R.id.txtAllText)
                txtBowlText = itemView.findViewById(R.id.txtBowlText)
            }
        }

        /**
         * Every row uses the same layout, so the view type argument is ignored.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.row_item_my_team, viewGroup, false)
            return TeamViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return teamList.size
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val model = teamList[position]
            // The cast holds because onCreateViewHolder returns only TeamViewHolder instances.
            val teamViewHolder = viewHolder as TeamViewHolder

            // Shortens the captain's name to an initial plus the second word. "Alex Brown" becomes
            // "A Brown" and "Ana Maria Cruz" becomes "A Maria". A single word, or an empty name
            // that splits to nothing, is shown as it stands.
            val split =  TextUtils.split(model.captainModel?.pname , " ")
            if(split.size > 1){
                val name = split[0]
                val s = name.substring(0, 1)
                teamViewHolder.txtCaptainName?.text = (s + " " + split[1])
            } else {
                teamViewHolder.txtCaptainName?.text = (model.captainModel?.pname)
            }

            teamViewHolder.txtCaptainTeam?.text = (model.captainModel?.teamInfo?.shortName)
            Glide.with(requireActivity()).load(model.captainModel?.image)
                .into(teamViewHolder.imgCaptain)

            // Same shortening as for the captain, applied to the vice-captain.
            val split_Vise =  TextUtils.split(model.viceCaptain?.pname , " ")
            if(split_Vise.size > 1){
                val name_Vise = split_Vise[0]
                val s_Vise = name_Vise.substring(0, 1)
                teamViewHolder.txtVsCaptainName?.text = (s_Vise + " " + split_Vise[1])
            } else {
                teamViewHolder.txtVsCaptainName?.text = (model.viceCaptain?.pname)
            }
            teamViewHolder.txtVicecaptainTeam?.text =
                (model.viceCaptain?.teamInfo?.shortName)
            Glide.with(requireActivity()).load(model.viceCaptain?.image)
                .into(teamViewHolder.imgViceCaptain)

            // category1 to category4 fill the four count slots, whose labels are set by sport
            // further down.
            teamViewHolder.txtWkPlayer?.text = model.category1?.count.toString()
            teamViewHolder.txtBatPlayer?.text = model.category2?.count.toString()
            teamViewHolder.txtArPlayer?.text = model.category3?.count.toString()
            teamViewHolder.txtBowlPlayer?.text = model.category4?.count.toString()
            // Numbers teams from one by position, so position 0 with tname "Alpha" reads
            // "Team1(Alpha)".
            teamViewHolder.txtTeamName?.text = ("Team" + (position + 1) + "(" + model.tname + ")").toString()

            teamViewHolder.apply {
                if(model.isJoinedAnyPool){
                    txtJoinOrNot?.text = "Joined"
                }
                else{
                    txtJoinOrNot?.text = "Not joined"
                }
            }

            // Any sport name other than exactly CRICKET, null included, gets the football labels
            // for the same four counts.
            if(matchesModel?.sportName == "CRICKET") {
                teamViewHolder.txtWkText?.text = "WK"
                teamViewHolder.txtBatText?.text = "BAT"
                teamViewHolder.txtAllText?.text = "AR"
                teamViewHolder.txtBowlText?.text = "BOWL"
            }
            else {
                teamViewHolder.txtWkText?.text = "GK"
                teamViewHolder.txtBatText?.text = "DEF"
                teamViewHolder.txtAllText?.text = "MID"
                teamViewHolder.txtBowlText?.text = "ST"
            }

            // Opens the team preview for the sport of the match
            teamViewHolder.itemView.setOnClickListener(PlayerClickListener(this@MyTeamFragment, model, this, position))

            // Opens the team editor for the sport of the match
            teamViewHolder.txtEdit!!.setOnClickListener(PlayerSelectClickListener(this@MyTeamFragment, model, this, position))
        }

        /**
         * Bundles the match, the team, the players of the list entry at position and isVisible
         * true, so position must index teamList. Then it opens the cricket preview or the football
         * one, following the same sport test as the labels.
         */
        fun onPreviewClick(model: MyTeamsPlayerModelNew, position: Int) {
                val bundle = Bundle()
                bundle.putSerializable("MATCH_MODEL", matchesModel)
                bundle.putSerializable("myTeamPlayerModel", model)
                bundle.putSerializable("selectedPlayerList", teamList[position].selectedPlayers)
                bundle.putBoolean("isVisible", true)
                if (matchesModel?.sportName == "CRICKET") {
                    val fragment: Fragment = TeamPreviewFragment()
                    fragment.arguments = bundle
                    addFragment(fragment, "TeamPreviewFragment")
                } else {
                    val fragment: Fragment = FootballTeamPreviewFragment()
                    fragment.arguments = bundle
                    addFragment(fragment, "FootballTeamPreviewFragment")
                }
        }

        /**
         * Opens the cricket or football editor in UPDATE mode with is_from 3, carrying the match,
         * the team and its players under "player". The editor is added over frame_full instead of
         * replacing this list, and it goes on the back stack so Back returns here.
         */
        fun onEditClick(model: MyTeamsPlayerModelNew, position: Int) {
                if (matchesModel?.sportName == "CRICKET") {
                    val fragment: Fragment = CreateTeamFragmentCricket()
                    val bundle = Bundle()
                    bundle.putSerializable("MATCH_MODEL", matchesModel)
                    bundle.putSerializable("myTeamPlayerModel", model)
                    bundle.putSerializable("player", teamList[position].selectedPlayers)
                    bundle.putString("type", "UPDATE")
                    bundle.putInt("is_from", 3)
                    fragment.arguments = bundle
                    val transaction = requireActivity().supportFragmentManager.beginTransaction()
                    transaction.add(R.id.frame_full, fragment, "CreateTeamFragmentCricket")
                        .addToBackStack(null)
                        .commit()
                } else {
                    val fragment: Fragment = CreateTeamFragmentFootball()
                    val bundle = Bundle()
                    bundle.putSerializable("MATCH_MODEL", matchesModel)
                    bundle.putSerializable("myTeamPlayerModel", model)
                    bundle.putSerializable("player", teamList[position].selectedPlayers)
                    bundle.putString("type", "UPDATE")
                    bundle.putInt("is_from", 3)
                    fragment.arguments = bundle
                    val transaction = requireActivity().supportFragmentManager.beginTransaction()
                    transaction.add(R.id.frame_full, fragment, "CreateTeamFragmentFootball")
                        .addToBackStack(null)
                        .commit()
                }
        }
    }

    /**
     * With isLoader true, the error text and the list hide behind the progress bar first. With
     * false, the current content stays until the response arrives.
     */
    fun loadMyTeams(isLoader: Boolean) {
        if (isLoader) {
            binding.txtError.visibility = View.GONE
            binding.rvContests.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
        val postParam = JSONObject()
        // Builds a relative path such as teams/cricket/42/my-teams?user=7 for sport cricket, match
        // id 42 and user id 7. The empty postParam object is sent with it.
        val request = StringBuilder()
        request.append("teams/")
        request.append(matchesModel?.sport).append('/')
        request.append(matchesModel?.id).append("/my-teams?user=")
        request.append(NetworkUtils.getUser(requireContext()).id)

        ApiRequests.getWithRetry(
            requireContext(),
            request.toString(),
            postParam,
            object : ResponseHandler {
                override fun onSuccess(obj: JSONObject) {
                    // Both callbacks stop the pull-to-refresh spinner and hide the progress bar
                    // before they touch the content.
                    if (binding.swipeRefreshLayout.isRefreshing)
                        binding.swipeRefreshLayout.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    try {
                        if (obj.optString("status") == "SUCCESS") {
                            // The type token keeps the element type, so Gson builds
                            // MyTeamsPlayerModelNew objects for the response array.
                            var teamList: ArrayList<MyTeamsPlayerModelNew> = Gson().fromJson<ArrayList<MyTeamsPlayerModelNew>>(
                                obj.getJSONArray("response").toString(),
                                MyTeamListTypeToken().getType()
                            )
                            //Formate Data
                            for (i in 0 until teamList.size) {
                                // Flags each team's players before they are bundled for preview or
                                // editing. It copies teamInfo.team into team and marks the captain
                                // and vice-captain by matching pid. A team with null
                                // selectedPlayers throws here and goes to the catch, which only
                                // logs, so the views keep their earlier visibility.
                                for (j in 0 until teamList[i].selectedPlayers!!.size) {
                                    teamList[i].selectedPlayers!![j].team = teamList[i].selectedPlayers!![j].teamInfo?.team
                                    if (teamList[i].captainModel?.pid == teamList[i].selectedPlayers!![j].pid) {
                                        teamList[i].selectedPlayers!![j].isCaption = true
                                    }
                                    if (teamList[i].viceCaptain?.pid ==  teamList[i].selectedPlayers!![j].pid) {
                                        teamList[i].selectedPlayers!![j].isViceCaption = true
                                    }
                                 }
                            }
                            // An empty response shows the create-first-team prompt in place of an
                            // empty list.
                            if (teamList.size > 0) {
                                binding.rvContests.visibility = View.VISIBLE
                                binding.txtError.visibility = View.GONE
                                binding.rvContests.adapter = TeamListAdapter(teamList)
                            } else {
                                binding.rvContests.visibility = View.GONE
                                binding.txtError.visibility = View.VISIBLE
                                binding.txtError.setText("No Team found\nCreate your first team.")
                            }
                        } else {
                            // Any status other than SUCCESS shows the server's message, or empty
                            // text when the response has none.
                            binding.rvContests.visibility = View.GONE
                            binding.txtError.visibility = View.VISIBLE
                            binding.txtError.setText(obj.optString("message"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failed request replaces the list with the error string.
                override fun onError(error: String) {
                    if (binding.swipeRefreshLayout.isRefreshing)
                        binding.swipeRefreshLayout.isRefreshing = false
                    binding.rvContests.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.txtError.visibility = View.VISIBLE
                    binding.txtError.setText(error)
                }

                override fun onStart() {
                    refreshMainActivity()
                }
            }
        )
    }
}
