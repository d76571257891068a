package r5

import okhttp3.Route as h0_2

class k_2 {
    private val failedRoutes: MutableSet<h0_2> = LinkedHashSet()

    @Synchronized
    fun a(route: h0_2) {
        failedRoutes.remove(route)
    }

    @Synchronized
    fun b(failedRoute: h0_2) {
        failedRoutes.add(failedRoute)
    }

    @Synchronized
    fun c(route: h0_2): Boolean = failedRoutes.contains(route)
}
