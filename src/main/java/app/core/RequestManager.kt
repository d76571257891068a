package app.core

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

/** The app's one Volley queue (built as Volley.newRequestQueue builds it on API 9 and later). */
class RequestManager private constructor(private val context: Context) {
    private val requestQueue: RequestQueue =
        RequestQueue(DiskBasedCache(File(context.cacheDir, "volley")), BasicNetwork(HurlStack())).apply { start() }

    fun addRequest(request: Request<*>) {
        requestQueue.add(request)
    }

    companion object {
        private var instance: RequestManager? = null

        /** One queue per application; a new application (as in tests) gets a new queue. */
        @Synchronized
        fun getInstance(context: Context?): RequestManager {
            val appContext = context!!.applicationContext
            val current = instance
            if (current != null && current.context === appContext) return current
            current?.requestQueue?.stop()
            return RequestManager(appContext).also { instance = it }
        }
    }
}
