/*
 * Defines a disk cache keyed by CacheKey. write stores data through a CacheWriter, and getFile
 * returns the stored file or null.
 */
package app.cache2;

import androidx.annotation.Nullable;

import java.io.File;

import app.load.CacheKey;

public interface DiskCache {
    interface CacheWriter extends com.bumptech.glide.load.engine.cache.DiskCache.Writer {
    }

    interface DiskCacheFactory{}

    void write(CacheKey cacheKey, CacheWriter writer);

    @Nullable
    File getFile(CacheKey cacheKey);
}
