package r5

import okhttp3.internal.concurrent.Task as a_2
import okhttp3.internal.connection.RealConnectionPool as j_2

class i_2(@JvmField val a: j_2, s: String) : a_2(s, true) {
    /**
     * Passes the current monotonic clock reading, in nanoseconds, to a.cleanup.
     */
    override fun runOnce(): Long = a.cleanup(System.nanoTime())
}
