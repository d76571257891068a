/*
 * In-memory LRU cache of Resource values whose capacity is measured by the sum of their sizes
 * rather than the entry count. When entryRemoved runs for an entry, the registered listener gets
 * the removed resource. Until setListener is called, removals are silent.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.load.CacheKey;
import app.resource.Resource;
import app.resource.ResourceRemovedHandler;
import app.util.LruCache;

public final class SizeLimitedMemoryCache extends LruCache implements SizeCache {

    /**
     * Stays null until setListener; entryRemoved checks for that before notifying.
     */
    private EvictionListener listener;

    public SizeLimitedMemoryCache(long size) {
        super(size);
    }


    public final void setListener(@NonNull EvictionListener listener) {
        this.listener = listener;
    }

    @Override
    public final int sizeOf(@Nullable Object value) {
        Resource ob = (Resource) value;
        if (ob == null) {
            return 1;
        } else {
            return ob.getSize();
        }
    }


    @Override
    public final void entryRemoved(@NonNull Object key, @Nullable Object value) {
        // Notify the listener of the evicted resource
        CacheKey cacheKey = (CacheKey) key;
        Resource ob = (Resource) value;
        // The listener is also cast to ResourceRemovedHandler, so a listener that does not
        // implement it fails here on the first removal.
        if (listener != null && ob != null) {
            ((ResourceRemovedHandler) listener).onResourceRemoved(ob);
        }
    }
}
