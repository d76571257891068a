package app.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import app.resource.Resource;

/** Writes the given {@link Resource} with the given {@link Options} to the given file. */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  /** Returns the {@link EncodeStrategy} to use for the given options. */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
