/*
 * Asks for the next page of completed matches when the list is scrolled to its last row. The
 * fragment's isData and isApiCalling flags gate the request. isApiCalling is set before
 * loadMatches, so further scroll events during a load don't start another request.
 */
package app.ui.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import utils.NetworkUtils
import com.alrario.ui.fragment.CompletedFragment

class CompletedScrollListener(
    private val fragment: CompletedFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // With an empty list the target index is -1, which findLastVisibleItemPosition also
        // returns when no row is shown, so an empty list still asks for a page.
        if (lastVisibleItem == fragment.completedMatchesList.size - 1) {
            if (!fragment.isData && !fragment.isApiCalling) {
                // Offline, nothing changes, so a later scroll asks for the same page.
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    // The page counter is advanced before loadMatches is called.
                    fragment.page += 1
                    fragment.binding.pbLoading.visibility = View.VISIBLE
                    fragment.isApiCalling = true
                    fragment.loadMatches(false)
                }
            }
        }
    }
}
