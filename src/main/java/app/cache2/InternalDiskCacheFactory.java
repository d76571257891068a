/*
 * Builds a FileDiskCache in the app's cache directory, or in a named subdirectory of it, with a
 * size limit of 250 * 1024 * 1024 (262,144,000). create returns null when no usable directory
 * exists.
 */
package app.cache2;

import java.io.File;

public class InternalDiskCacheFactory implements DiskCache.DiskCacheFactory {


    public interface CacheDirectoryGetter {
    }

    private final long diskCacheSize = 250L * 1024 * 1024;
    private final CacheDirectoryGetter cacheDirectoryGetter;

    public InternalDiskCacheFactory(CacheDirectoryGetter cacheDirectoryGetter) {
        this.cacheDirectoryGetter = cacheDirectoryGetter;
    }


    public final DiskCache create() {
        // create only works when the getter is an AppCacheConfig; any other CacheDirectoryGetter
        // fails this cast with ClassCastException.
        AppCacheConfig appCacheConfig = (AppCacheConfig) cacheDirectoryGetter;
        File cacheDir = appCacheConfig.context.getCacheDir();
        if (cacheDir == null) {
            cacheDir = null;
        } else if (appCacheConfig.directoryName != null) {
            cacheDir = new File(cacheDir, appCacheConfig.directoryName);
        }

        // A null cache directory yields no cache rather than a cache rooted somewhere else.
        if (cacheDir == null) {
            return null;
        } else if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        } else {
            return new FileDiskCache(cacheDir, diskCacheSize);
        }
    }
}
