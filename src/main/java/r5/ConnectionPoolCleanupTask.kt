package r5

import okhttp3.internal.concurrent.Task
import okhttp3.internal.connection.RealConnectionPool

class ConnectionPoolCleanupTask(@JvmField val pool: RealConnectionPool, name: String) : Task(name, true) {
    /**
     * Passes the current monotonic clock reading, in nanoseconds, to pool.cleanup.
     */
    override fun runOnce(): Long = pool.cleanup(System.nanoTime())
}
