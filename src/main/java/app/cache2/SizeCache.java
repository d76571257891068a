package app.cache2;

/** A memory cache bounded by the total size of its entries. */
public interface SizeCache {
}
