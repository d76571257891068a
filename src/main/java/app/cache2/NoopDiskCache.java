/*
 * Disk cache that stores nothing: write never calls the writer, and every getFile returns null, so
 * callers always see a miss.
 */
package app.cache2;

import java.io.File;

import app.load.CacheKey;

public final class NoopDiskCache implements DiskCache{
    @Override
    public final void write(CacheKey cacheKey, CacheWriter writer) {

    }

    @Override
    public final File getFile(CacheKey cacheKey) {
        return null;
    }
}
