/*
 * Shows a list of players taken from the fragment arguments, highest rating first, as tappable
 * rows for choosing bowlers. onCreateView reads the "player" list and the "lineups" flag, sorts
 * the list in place with BowlerComparator, and attaches BowlerAdapter only when the list is not
 * empty. Each BowlerViewHolder fills its row from the player model and from team names stored in
 * shared preferences. Taps go to PlayerClickListener along with this fragment, the player, its
 * position and the adapter. onResume asks whichever create-team parent fragment it finds by tag to
 * update its title.
 */
package com.alrario.ui.fragment.teammangment.teamselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrario.R
import com.alrario.model.players.PlayerModelNew
import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket
import com.alrario.ui.fragment.teammangment.football.CreateTeamFragmentFootball
import app.databinding.RecyclerBaseBinding
import app.databinding.RowItemCreateTeamBinding
import java.util.Collections
import app.teams.PlayerClickListener

class BowlersFragmentNew : Fragment() {
    private var mBinding: RecyclerBaseBinding? = null
    /**
     * Anyone can read this but only this class can set it. onCreateView replaces it with the
     * argument list, and the adapter indexes it directly, so sorting must finish before the
     * adapter is attached.
     */
    var bowlerList: ArrayList<PlayerModelNew> = ArrayList()
        private set
    /**
     * Taken from the "lineups" argument, defaulting to false; it decides whether each row shows
     * its playing status.
     */
    var lineups  = false
    private var bowlerAdapter: BowlerAdapter? = null

    // Highest rating first
    class BowlerComparator : Comparator<PlayerModelNew> {
        override fun compare(o1: PlayerModelNew, o2: PlayerModelNew): Int {
            // The arguments are swapped so larger ratings sort first: ratings 7, 9, 8 come out as
            // 9, 8, 7.
            return compareValues(o2.rating, o1.rating)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_player, container, false)
        // The arguments must hold a "player" list; if the arguments or the key are missing, the
        // null fails the cast and this line throws.
        bowlerList = arguments?.getSerializable("player") as ArrayList<PlayerModelNew>
        lineups = requireArguments().getBoolean("lineups", false)
        // An empty list gets no adapter, so the RecyclerView stays blank; a single player is not
        // sorted because there is nothing to reorder.
        if (bowlerList.size > 0) {
            if (bowlerList.size > 1) {
                Collections.sort(bowlerList, BowlerComparator())
            }
            bowlerAdapter = BowlerAdapter()
            mBinding?.recyclerView?.adapter = bowlerAdapter
        }
        return mBinding?.root!!
    }

    override fun onResume() {
        super.onResume()
        // The cricket parent is checked first and the football one only when no cricket fragment
        // has that tag; nothing happens when neither is found.
        val fragment = activity?.supportFragmentManager?.findFragmentByTag("CreateTeamFragmentCricket")
        if (fragment != null) (fragment as CreateTeamFragmentCricket).setBowlerTitle()
        else {
            val fragment1 = activity?.supportFragmentManager?.findFragmentByTag("CreateTeamFragmentFootball")
            if (fragment1 != null) (fragment1 as CreateTeamFragmentFootball).setStrikerTitle()
        }
    }


    inner class BowlerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.row_item_create_team, parent, false)
            return BowlerViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BowlerViewHolder).bindPlayer(bowlerList[position], position)
        }

        /**
         * bindIfNeeded creates a binding only when the holder has none, so a holder already bound
         * in init is left as it is here.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder as BowlerViewHolder)
            holder.bindIfNeeded()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder as BowlerViewHolder)
            holder.releaseBinding()
        }

        override fun getItemCount(): Int = bowlerList.size

        inner class BowlerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private var binding: RowItemCreateTeamBinding? = null

            init {
                bindIfNeeded()
            }

            fun bindIfNeeded() {
                if (binding == null) {
                    binding = DataBindingUtil.bind(itemView)
                    binding!!.executePendingBindings()
                }
            }

            fun bindPlayer(player: PlayerModelNew, position: Int) {
                // Both branches set the background and the icon because holders are reused;
                // without the else branch, an unselected player could keep an earlier row's
                // selected look.
                if (player.selected) {
                    binding?.playerLayout?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_player))
                    binding?.addRemoveIcon?.setImageResource(R.drawable.ic_remove_player)
                } else {
                    binding?.playerLayout?.setBackground(null)
                    binding?.addRemoveIcon?.setImageResource(R.drawable.ic_add_player)
                }
                binding?.playerName?.text = player.pname
                binding?.playerPoints?.text = player.points.toString()
                // The comparison is case-sensitive: only exactly "a" reads team_a_name, and any
                // other value, including "A", shows team_b_name. A missing preference or context
                // gives an empty label.
                if (player.team.equals("a", ignoreCase = false)) {
                    binding?.teamName?.text = context?.let { it.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("team_a_name", "") } ?: ""
                } else {
                    binding?.teamName?.text = context?.let { it.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("team_b_name", "") } ?: ""
                }
                binding?.playerRating?.text = player.rating.toString()
                Glide.with(itemView)
                    .load(player.image)
                    .circleCrop()
                    .into(binding?.playerImage!!)

                // The status text and colour below are set even when the view is hidden, so only
                // the visibility depends on lineups.
                if (lineups) {
                    binding?.playingStatus?.visibility = View.VISIBLE
                } else {
                    binding?.playingStatus?.visibility = View.GONE
                }
                // isPlaying must not be null here, or the !! throws.
                if (player.isPlaying!!) {
                    binding?.playingStatus?.text = "• playing"
                    binding?.playingStatus?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_playing))
                } else {
                    binding?.playingStatus?.text = "•"
                    binding?.playingStatus?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_not_playing))
                }

                // The listener receives this fragment, the player, the position from this bind and
                // the adapter.
                binding?.playerLayout?.setOnClickListener(PlayerClickListener(this@BowlersFragmentNew, player, position, this@BowlerAdapter, 3))
            }
            /**
             * Called from onViewDetachedFromWindow; the binding reference itself is kept in the
             * field.
             */
            fun releaseBinding() {
                binding?.unbind()
            }
        }
    }
}
