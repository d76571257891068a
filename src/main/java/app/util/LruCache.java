/*
 * Exposes Glide's LruCache through the overridable hooks sizeOf and entryRemoved, to which getSize
 * and onItemEvicted forward. By default each entry counts as 1, so the constructor's size is a
 * maximum entry count; for example, a size of 50 keeps 50 entries.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Glide's LruCache, with its size and eviction hooks named sizeOf and entryRemoved. */
public class LruCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    public LruCache(long size) {
        super(size);
    }

    public int sizeOf(@Nullable Object value) {
        return 1;
    }

    public void entryRemoved(@NonNull Object key, @Nullable Object value) {
    }

    @Override
    protected int getSize(@Nullable Object item) {
        return sizeOf(item);
    }

    @Override
    protected void onItemEvicted(@NonNull Object key, @Nullable Object item) {
        entryRemoved(key, item);
    }
}
