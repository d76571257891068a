package app.load;

import android.content.Context;

import androidx.annotation.NonNull;

import app.resource.Resource;

/**
 * A transformation is also a cache key, so whatever changes its output should be written into the
 * digest.
 */
public interface Transformation<T> extends CacheKey
{
    /**
     * Returns a resource containing the transformed resource.
     *
     * @param context        A context used to read system resources or get an application context.
     * @param resource       The resource to be transformed.
     * @param outWidth  The ideal width of the transformed resource.
     * @param outHeight The ideal height of the transformed resource.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                          int outHeight);
}
