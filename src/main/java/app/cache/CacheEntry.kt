/*
 * Declares file-like operations on one cache entry: create, truncate, delete, check existence and
 * size, and open okio sinks (overwrite or append) or a source.
 */
package app.cache

import okio.Sink
import okio.Source
import java.io.FileNotFoundException
import java.io.IOException

interface CacheEntry {
  @Throws(IOException::class)
  fun create()

  @Throws(IOException::class)
  fun truncate()

  fun exists(): Boolean

  @Throws(FileNotFoundException::class)
  fun openSink(): Sink

  @Throws(IOException::class)
  fun delete()

  @Throws(FileNotFoundException::class)
  fun openAppendingSink(): Sink

  @Throws(FileNotFoundException::class)
  fun openSource(): Source

  fun size(): Long
}
