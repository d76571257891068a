package app.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.resource.Resource;

/**
 * Decodes an arbitrary data object into a resource containing a decoded object.
 *
 * @param <T> The type of data that will be decoded.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z>
{

    /** Returns true if this decoder can decode the given source. */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Returns a {@link Resource} containing the decoded resource, or {@code null}.
     *
     * @param source         The data to decode the resource from.
     * @param width         The ideal width for the resource to be decoded in pixels.
     * @param height        The ideal height for the resource to be decoded in pixels.
     * @param options Additional options to apply when decoding.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
