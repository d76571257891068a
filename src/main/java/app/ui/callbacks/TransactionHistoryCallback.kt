/*
 * Receives the transaction history from the server and parses it into the fragment's list. It
 * sorts the list newest first and then sets up the fragment's pager. The main activity is
 * refreshed when the request starts, errors are shown as toasts, and parsing exceptions are only
 * printed.
 */
package app.ui.callbacks

import app.core.ResponseHandler
import com.alrario.model.transaction.TransactionModel
import com.alrario.ui.fragment.TransactionHistoryFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class TransactionHistoryCallback(
    private val fragment: TransactionHistoryFragment
) : ResponseHandler {

    override fun onStart() {
        fragment.refreshMainActivity()
    }

    override fun onSuccess(response: JSONObject) {
        try {
            if (response.optString("status") == "SUCCESS") {
                val myTeamList: ArrayList<TransactionModel> = Gson().fromJson(
                    response.getJSONArray("response").toString(),
                    TransactionListType().type
                )
                fragment.transactionList = myTeamList

                // An empty result skips pager setup. A single transaction skips sorting because it
                // has nothing to compare.
                if (fragment.transactionList.size > 0) {
                    if (fragment.transactionList.size > 1) {
                        // Sort by date in descending order
                        fragment.transactionList.sortWith(TransactionDateComparator())
                    }
                    TransactionHistoryFragment.setupPager(fragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(s: String) {
        fragment.showToast(s)
    }

    // Helper class for type reference
    private class TransactionListType : TypeToken<ArrayList<TransactionModel>>()

    // Comparator for sorting transactions by date in descending order
    private class TransactionDateComparator : Comparator<TransactionModel> {
        /**
         * compareValues treats null as smaller than any value. Because the arguments are swapped,
         * transactions without a date sort to the end.
         */
        override fun compare(lhs: TransactionModel, rhs: TransactionModel): Int {
            // Compare in reverse order for descending sorting
            return compareValues(rhs.date, lhs.date)
        }
    }
}
