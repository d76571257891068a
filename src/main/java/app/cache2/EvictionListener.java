package app.cache2;

/** Set on a SizeLimitedMemoryCache to hear of evicted entries (it must also be a ResourceRemovedHandler). */
public interface EvictionListener {
}
