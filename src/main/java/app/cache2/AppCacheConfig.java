package app.cache2;

import android.content.Context;

/** The app's cache directory: directoryName under the context's cache dir. */
public final class AppCacheConfig implements InternalDiskCacheFactory.CacheDirectoryGetter {
    final Context context;
    final String directoryName;

    public AppCacheConfig(Context context, String directoryName) {
        this.context = context;
        this.directoryName = directoryName;
    }
}
