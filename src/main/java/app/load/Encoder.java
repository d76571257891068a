package app.load;

import androidx.annotation.NonNull;

import java.io.File;

/** Writes the given data to the given file and returns true if successful. */
public interface Encoder<T>
{
    /**
     * A false return means the data was not written to the file.
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
