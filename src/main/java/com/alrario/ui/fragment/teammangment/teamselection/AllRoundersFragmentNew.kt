/*
 * Shows one group of players as a selectable list: it takes the list from the fragment arguments
 * under "player", sorts it by rating, and binds each player to a row in a RecyclerView. The inner
 * adapter and view holder read the outer fragment's list and lineups flag directly, so all of them
 * share one state. Each row shows name, points, team name, rating, a circular photo and a playing
 * status, and gets a PlayerClickListener for taps. When the fragment resumes, it asks the
 * enclosing cricket or football team builder to refresh its section title.
 */
package com.alrario.ui.fragment.teammangment.teamselection

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.alrario.R
import com.alrario.model.players.PlayerModelNew
import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket
import com.alrario.ui.fragment.teammangment.football.CreateTeamFragmentFootball
import app.databinding.RecyclerBaseBinding
import app.databinding.RowItemCreateTeamBinding
import app.teams.PlayerClickListener
import java.util.Comparator

class AllRoundersFragmentNew : Fragment() {
    /**
     * Replaced in onCreateView by the argument list and then sorted in place; the adapter indexes
     * this same instance by position.
     */
    var allRounderList: ArrayList<PlayerModelNew> = ArrayList()
    private var allRounderAdapter: AllRoundersAdapter? = null
    /**
     * Read from the "lineups" argument (default false); it only decides whether each row's
     * playing-status label is visible.
     */
    var lineups = false
    private var mBinding: RecyclerBaseBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_player, container, false)
        allRounderList = arguments?.getSerializable("player") as ArrayList<PlayerModelNew>
        lineups = requireArguments().getBoolean("lineups", false)

        // An empty list leaves the RecyclerView without an adapter, so nothing is shown; sorting
        // only runs when there are at least two players.
        if (allRounderList.size > 0) {
            if (allRounderList.size > 1) {
                // For example, ratings 7, 9, 8 become 9, 8, 7; players with equal ratings keep
                // their argument order because the sort is stable.
                allRounderList.sortWith(PlayerOrderComparator())
            }
            allRounderAdapter = AllRoundersAdapter()
            mBinding?.recyclerView?.adapter = allRounderAdapter
        }
        return mBinding!!.root
    }

    /**
     * The cricket builder is looked up by tag first; the football one is tried only when no
     * cricket builder is found, and with neither present nothing happens.
     */
    override fun onResume() {
        super.onResume()

        // Refresh the section title of whichever team builder hosts this list
        if (activity?.supportFragmentManager?.findFragmentByTag(
                CreateTeamFragmentCricket::class.java.simpleName
            ) != null
        ) (activity?.supportFragmentManager?.findFragmentByTag(CreateTeamFragmentCricket::class.java.simpleName) as CreateTeamFragmentCricket).setAllRounderTitle() else activity?.supportFragmentManager?.findFragmentByTag(
            CreateTeamFragmentFootball::class.java.simpleName
        )
            ?.let { (it as CreateTeamFragmentFootball).setMidfielderTitle() }

    }

    /**
     * Holds no data of its own: the count and rows come straight from allRounderList, so
     * reordering that list changes what each position shows.
     */
    inner class AllRoundersAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return allRounderList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.row_item_create_team, parent, false)
            return PlayerViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PlayerViewHolder).bindPlayer(allRounderList[position], position)
        }

        /**
         * initBinding only binds when no binding exists yet, so a row that was bound in init is
         * not bound twice.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as PlayerViewHolder).initBinding()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            (holder as PlayerViewHolder).releaseBinding()
        }

        inner class PlayerViewHolder(private val view: View) : RecyclerView.ViewHolder(
            view
        ) {
            /**
             * Created in init so that bindPlayer can use it on the very first bind; every use goes
             * through null-safe calls.
             */
            private var binding: RowItemCreateTeamBinding? = null

            init {
                initBinding()
            }

            fun initBinding() {
                if (binding == null) {
                    // executePendingBindings applies any bound expressions at once rather than on
                    // the next frame.
                    binding = DataBindingUtil.bind(itemView)
                    binding!!.executePendingBindings()
                }
            }

            /**
             * Holders are recycled, so both branches set the background and icon; otherwise a row
             * that was selected would keep its highlight after showing an unselected player.
             */
            fun bindPlayer(pmn: PlayerModelNew, position: Int) {
                if (pmn.selected) {
                    binding?.playerContainer?.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_selected_player
                    )
                    binding?.addRemoveIcon?.setImageResource(R.drawable.ic_remove_player)
                } else {
                    binding?.playerContainer?.background = null
                    binding?.addRemoveIcon?.setImageResource(R.drawable.ic_add_player)
                }

                binding?.playerName?.text = pmn.pname
                binding?.playerPoints?.text = pmn.points.toString()

                // The match is case-sensitive, so any team value other than "a" (including "A")
                // shows team_b_name; with no context the text is empty.
                if (pmn.team.equals("a", false)) {
                    binding?.teamName?.text = context?.let { it.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("team_a_name", "") } ?: ""
                } else {
                    binding?.teamName?.text = context?.let { it.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("team_b_name", "") } ?: ""
                }


                binding?.playerRating?.text = pmn.rating.toString()
                // Glide loads the image URL into playerImage, cropped to a circle.
                val requestBuilder: RequestBuilder<Drawable> =
                    Glide.with(itemView).load(pmn.image)
                        .circleCrop()
                requestBuilder.into(binding!!.playerImage)


                // Only visibility depends on lineups; the text and colour below are set either
                // way.
                if (lineups) {
                    binding?.playingStatus?.visibility = View.VISIBLE

                } else {
                    binding?.playingStatus?.visibility = View.GONE

                }

                // A playing player shows "• playing" in the playing colour; everyone else gets a
                // bare bullet in the not-playing colour.
                if (pmn.isPlaying!!) {
                    binding?.playingStatus?.text = "• playing"
                    binding?.playingStatus?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_playing
                        )
                    )

                } else {
                    binding?.playingStatus?.text = "•"
                    binding?.playingStatus?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_not_playing
                        )
                    )

                }

                // A new listener is attached on every bind, carrying this fragment, the current
                // player, its position and this adapter, so a recycled row never acts on the
                // player it showed before.
                binding?.playerContainer?.setOnClickListener(
                    PlayerClickListener(
                        this@AllRoundersFragmentNew,
                        pmn,
                        position,
                        this@AllRoundersAdapter,
                        2
                    )
                )
            }

            /**
             * Called when the row leaves the window; it unbinds the row but keeps the reference.
             */
            fun releaseBinding() {
                if (binding != null) {
                    binding!!.unbind()
                }
            }
        }


    }

    // Orders players by rating, highest first
    class PlayerOrderComparator : Comparator<PlayerModelNew> {
        /**
         * Arguments are swapped in compareValues, which makes the order descending: ratings 6 and
         * 8 compare as 8 against 6, so the 8 comes first.
         */
        override fun compare(o1: PlayerModelNew, o2: PlayerModelNew): Int {
            return compareValues(o2.rating, o1.rating)
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
