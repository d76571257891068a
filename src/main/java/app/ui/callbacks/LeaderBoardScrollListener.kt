/*
 * Loads the next leaderboard page when the list is scrolled to its last loaded row.
 */
package app.ui.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import utils.NetworkUtils
import com.alrario.ui.fragment.LeaderBoardFragment

class LeaderBoardScrollListener(
    private val fragment: LeaderBoardFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val passedCount = layoutManager.findLastVisibleItemPosition()

        // This fires only when the last row is visible, isData is false and no request is running.
        // The isApiCalling flag set below stops further scroll events from starting repeat calls.
        // The page is raised first, for example from 1 to 2.
        if (passedCount == fragment.leaderBoardList.size - 1 && !fragment.isData && !fragment.isApiCalling) {
            if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                fragment.page++
                fragment.binding.progressIndicator.visibility = View.VISIBLE
                fragment.isApiCalling = true
                fragment.loadLeaderBoard(false, false)
            }
        }
    }
}
