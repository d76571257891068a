package app.cache2;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

import app.load.CacheKey;

/** A DiskCache in a directory, up to maxSize bytes, kept by Glide's DiskLruCacheWrapper. */
final class FileDiskCache implements DiskCache {
    private final com.bumptech.glide.load.engine.cache.DiskCache cache;

    FileDiskCache(File directory, long maxSize) {
        cache = DiskLruCacheWrapper.create(directory, maxSize);
    }

    @Override
    public void write(CacheKey cacheKey, CacheWriter writer) {
        cache.put(cacheKey, writer);
    }

    @Override
    public File getFile(CacheKey cacheKey) {
        return cache.get(cacheKey);
    }
}
