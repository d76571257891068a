/*
 * Remembers routes that failed, so callers can postpone them, until a later success on the same
 * route removes it. Each method locks the instance.
 */
package r5

import okhttp3.Route

class RouteDatabase {
    private val failedRoutes: MutableSet<Route> = LinkedHashSet()

    @Synchronized
    fun connected(route: Route) {
        failedRoutes.remove(route)
    }

    @Synchronized
    fun failed(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    @Synchronized
    fun shouldPostpone(route: Route): Boolean = failedRoutes.contains(route)
}
