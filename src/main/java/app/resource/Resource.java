package app.resource;

/** A decoded resource: Glide's Resource (get, getSize, recycle). */
public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
