/*
 * Reports each connectivity change as a Connected or Disconnected status through NetworkUtils.
 */
package app.ui.callbacks

import utils.NetworkUtils

object ConnectivityListener : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        NetworkUtils.showConnectionStatus(if (it) "Connected" else "Disconnected")
    }
}
