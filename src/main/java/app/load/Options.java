/*
 * Stores typed settings keyed by option and reads each one back, falling back to the option's
 * default when it is not set. It also feeds every stored pair into a message digest so the set can
 * form part of a disk cache key. Equality and hashing follow the stored map.
 */
package app.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    private final ArrayMap<Option<?>, Object> values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // An option that was never set returns its own default, which is null only if that default
        // is null.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public void putAll(@NonNull Options options) {
        // Entries from the argument overwrite any entries already held for the same option.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
    }

    public Options remove(@NonNull Option<?> option) {
        values.remove(option);
        return this;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            @SuppressWarnings("unchecked")
            Option<Object> keyTyped = (Option<Object>) key;
            // Each stored option mixes its own value into the digest. Options left unset add
            // nothing, so relying on a default leaves the key unchanged.
            keyTyped.update(value, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("Options{values=").append(values).append('}').toString();
    }
}
