package app.cache

import okio.Sink as DataSink
import okio.Source as DataSource
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Open methods throw FileNotFoundException; create, truncate and delete may throw any IOException.
 */
interface CacheEntry {
  @Throws(IOException::class)
  fun create()

  @Throws(IOException::class)
  fun truncate()

  fun exists(): Boolean

  @Throws(FileNotFoundException::class)
  fun openSink(): DataSink

  @Throws(IOException::class)
  fun delete()

  @Throws(FileNotFoundException::class)
  fun openAppendingSink(): DataSink

  @Throws(FileNotFoundException::class)
  fun openSource(): DataSource

  fun size(): Long
}
