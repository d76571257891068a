package app.resource;

import com.bumptech.glide.load.engine.cache.MemoryCache;

/** Told of each resource a memory cache drops: Glide's ResourceRemovedListener. */
public interface ResourceRemovedHandler extends MemoryCache.ResourceRemovedListener {
}
