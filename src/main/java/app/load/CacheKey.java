package app.load;

/** A disk cache key: Glide's Key (updateDiskCacheKey, equals, hashCode). */
public interface CacheKey extends com.bumptech.glide.load.Key {
}
