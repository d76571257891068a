/*
 * Lists wicket keepers from the fragment arguments, highest rating first, as selectable rows.
 * onCreateView pulls the "player" list and the "lineups" flag, sorts wkList in place with
 * WicketKeeperComparator, and attaches WicketKeeperAdapter only when there is at least one player.
 * Each WicketKeeperViewHolder fills its row from the player and from team names in shared
 * preferences, then hands taps to PlayerSelectClickListener with the fragment, the player, the
 * position and the adapter. onResume tells a create-team parent found by tag to refresh its title,
 * using the goalkeeper title for the football variant.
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
import app.teams.PlayerSelectClickListener

class WicketKeepersFragmentNew : Fragment() {
    private var mBinding: RecyclerBaseBinding? = null
    /**
     * Other classes can read this but not set it. The adapter reads it by index, so after
     * onCreateView it holds the sorted argument list.
     */
    var wkList: ArrayList<PlayerModelNew> = ArrayList()
        private set
    /**
     * Comes from the "lineups" argument, defaulting to false, and controls whether rows show their
     * playing status.
     */
    var lineups = false
    private var wicketKeepersAdapter: WicketKeeperAdapter? = null

    // Highest rating first
    class WicketKeeperComparator : Comparator<PlayerModelNew> {
        override fun compare(o1: PlayerModelNew, o2: PlayerModelNew): Int {
            // Sorts by rating in descending order: for the pair (5, 8), compare returns a positive
            // value, so 8 is placed first.
            return compareValues(o2.rating, o1.rating)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_player, container, false)
        // This throws if the arguments or their "player" entry are absent, because the resulting
        // null cannot be cast to the list type.
        wkList = arguments?.getSerializable("player") as ArrayList<PlayerModelNew>
        lineups = requireArguments().getBoolean("lineups", false)
        // With no players, no adapter is set and the list stays empty; sorting runs only when
        // there are at least two entries.
        if (wkList.size > 0) {
            if (wkList.size > 1) {
                Collections.sort(wkList, WicketKeeperComparator())
            }
            if (wkList.size > 0) {
                wicketKeepersAdapter = WicketKeeperAdapter()
                mBinding!!.recyclerView.adapter = wicketKeepersAdapter
            }
        }
        return mBinding?.root!!
    }

    override fun onResume() {
        super.onResume()
        // The cricket parent takes priority; the football parent is tried only when no cricket tag
        // matches, and neither title changes if both lookups fail.
        val fragment = activity?.supportFragmentManager?.findFragmentByTag("CreateTeamFragmentCricket")
        if (fragment != null) (fragment as CreateTeamFragmentCricket).setWicketKeeperTitle()
        else {
            val fragment1 = activity?.supportFragmentManager?.findFragmentByTag("CreateTeamFragmentFootball")
            if (fragment1 != null) (fragment1 as CreateTeamFragmentFootball).setGoalkeeperTitle()
        }
    }

    inner class WicketKeeperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.row_item_create_team, parent, false)
            return WicketKeeperViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as WicketKeeperViewHolder).bindPlayer(wkList[position], position)
        }

        /**
         * The holder gets a new binding only if its binding field is null; otherwise this call
         * changes nothing.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder as WicketKeeperViewHolder)
            holder.bindIfNeeded()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder as WicketKeeperViewHolder)
            holder.releaseBinding()
        }

        override fun getItemCount(): Int = wkList.size

        inner class WicketKeeperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * This is null until bindIfNeeded runs in init, so rows are normally bound before any
             * bindPlayer call. Every access below uses ?. except the image target.
             */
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
                // Both the selected and unselected branches set the background and the icon, so a
                // reused holder never keeps the previous player's state.
                if (player.selected) {
                    binding?.playerLayout?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_player))
                    binding?.addRemoveIcon?.setImageResource(R.drawable.ic_remove_player)
                } else {
                    binding?.playerLayout?.setBackground(null)
                    binding?.addRemoveIcon?.setImageResource(R.drawable.ic_add_player)
                }
                // Only visibility depends on lineups; the text and colour below are applied either
                // way.
                if (lineups) {
                    binding?.playingStatus?.visibility = View.VISIBLE
                } else {
                    binding?.playingStatus?.visibility = View.GONE
                }
                // A null isPlaying makes the !! throw before the row is finished.
                if (player.isPlaying!!) {
                    binding?.playingStatus?.text = "• playing"
                    binding?.playingStatus?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_playing))
                } else {
                    binding?.playingStatus?.text = "•"
                    binding?.playingStatus?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_not_playing))
                }
                binding?.playerName?.text = player.pname
                binding?.playerPoints?.text = player.points.toString()
                // The positional false is ignoreCase, so only a lowercase "a" maps to team_a_name;
                // every other value falls to team_b_name. A missing stored name or a detached
                // context gives an empty string.
                if (player.team.equals("a",  false)) binding?.teamName?.text = context?.let { it.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("team_a_name", "") } ?: ""
                else binding?.teamName?.text = context?.let { it.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("team_b_name", "") } ?: ""
                binding?.playerRating?.text = player.rating.toString()
                // Glide loads player.image into playerImage, cropped to a circle; the !! throws if
                // the binding is null.
                Glide.with(itemView)
                    .load(player.image)
                    .circleCrop()
                    .into(binding?.playerImage!!)
                // The listener is built anew on each bind with the current player, the position
                // and the adapter.
                binding?.playerLayout?.setOnClickListener(PlayerSelectClickListener(this@WicketKeepersFragmentNew, player, position, this@WicketKeeperAdapter, 3))
            }
            /**
             * Runs when the row leaves the window; the field still holds the unbound binding
             * afterwards.
             */
            fun releaseBinding() {
                binding?.unbind()
            }
        }
    }
}
