/*
 * Takes a claim result as a Pair of strings and passes its second value to the fragment's
 * handleClaimEvent.
 */
package app.ui.callbacks

import com.alrario.ui.fragment.CompletedContestsFragment

class ContestDetailsCallback(private val fragment: CompletedContestsFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val response = it as Pair<String, String>
        fragment.handleClaimEvent(response.second)
    }
}
