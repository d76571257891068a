/*
 * Shows the detail screen for one joined contest: a header with the match title and either a live
 * marker or the time left, plus two tabs that swap a child fragment into one shared container. The
 * match and pool models come from the fragment arguments and are forwarded unchanged to whichever
 * child is opened, with the key "type" set to 1. The winnings tab is opened during view creation,
 * so the winnings child is shown first, while the leaderboard child is opened through the static
 * openLeaderBoard. Both openers call highlightSection before replacing the child, which keeps the
 * tab backgrounds in step with the shown child.
 */
package com.alrario.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.model.pool.PoolsModelNew

import app.databinding.WalletBaseBinding2
import app.ui.callbacks.MyContestDetailActionListener
import app.ui.callbacks.MyContestDetailClickListener

class MyContestDetailFragment : BaseFragment() {

    private lateinit var binding: WalletBaseBinding2
    private var poolModel: PoolsModelNew? = null
    private var matchesModel: MatchesModelNew? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Opens the leaderboard fragment.
         */
        @JvmStatic
        fun openLeaderBoard(detailFragment: MyContestDetailFragment) {
            // The with block makes the fragment the receiver, so its private binding, pool model
            // and childFragmentManager can be used from the companion; replace removes whatever
            // child currently sits in frame_join_contest, such as the winnings fragment.
            with(detailFragment) {
                highlightSection(binding.linerBoard)

                val leaderBoardFragment = LeaderBoardFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("pool_model", poolModel)
                        putSerializable("MATCH_MODEL", detailFragment.matchesModel)
                        putInt("type", 1)
                    }
                }

                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.frame_join_contest,
                        leaderBoardFragment,
                        "LeaderBoardFragment"
                    )
                    .commit()
            }
        }
    }

    //region override methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycontest_detail, container, false)

        try {
            // Both models are read inside the try, so missing or wrong-typed arguments are only
            // printed and the fields stay null; openWinnings then runs with whatever values were
            // read so far.
            matchesModel = requireArguments().getSerializableCompat("MATCH_MODEL", MatchesModelNew::class.java)
            poolModel = requireArguments().getSerializableCompat("pool_model", PoolsModelNew::class.java)
            binding.titleText.setText(matchesModel?.shortTitle)
            openWinnings()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        with(binding) {
            // Any statusStr starting with "Live" gets a bold green "Live" label at 14sp; every
            // other status shows the text that getTimeLeft returns for the match.
            if (matchesModel!!.statusStr!!.startsWith("Live")) {
                timeText.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
                timeText.text = "Live"
                timeText.textSize = 14f
                timeText.typeface = Typeface.DEFAULT_BOLD
            } else {
                timeText.text = getTimeLeft(matchesModel!!)
            }

            // Each listener is built with this fragment and an index: each of the two listener
            // classes is used twice, once with 0 and once with 1, to tell back from board and
            // wallet from winnings.
            MyContestDetailClickListener(this@MyContestDetailFragment, DEFAULT_VALUE).apply {
                backLayout.setOnClickListener(this)
            }

            MyContestDetailActionListener(this@MyContestDetailFragment, DEFAULT_VALUE).apply {
                walletLayout.setOnClickListener(this)
            }

            MyContestDetailClickListener(this@MyContestDetailFragment, DEFAULT_VALUE + 1).apply {
                linerBoard.setOnClickListener(this)
            }

            MyContestDetailActionListener(this@MyContestDetailFragment, DEFAULT_VALUE + 1).apply {
                linerWinnings.setOnClickListener(this)
            }
        }
        return binding.root
    }
    //endregion

    //region custom methods
    /**
     * Opens the Winnings Fragment and passes the necessary data to it.
     */
    fun openWinnings() {
        highlightSection(binding.linerWinnings)

        val winningsFragment = WinningsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("pool_model", poolModel)
                putSerializable("MATCH_MODEL", matchesModel)
                putInt("type", 1)
            }
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.frame_join_contest, winningsFragment, "WinningsFragment")
            .commit()
    }

    /**
     * Highlights the selected section of the layout.
     *
     * @param layout The LinearLayout to highlight.
     */
    fun highlightSection(layout: LinearLayout) {
        // Both tabs are reset to the plain background before the chosen one gets the
        // shape_winnings drawable, so only one of the two tabs looks selected at a time.
        binding.linerBoard.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.new_bg_color))
        binding.linerWinnings.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.new_bg_color))
        layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_winnings)
    }
    //endregion
}
