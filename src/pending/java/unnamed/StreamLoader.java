/*
 * Turns a LoadRequest into initialized Resource.Content or null. Only requests with the DATA flag
 * get a stream, which is opened from the cache at the request's resolved path. Content is built
 * from that stream with the holder's loader and config and then initialized with the owner's
 * components. A missing flag, stream or content yields null.
 */
package unnamed;

import java.io.InputStream;
import kotlin.jvm.functions.Function1;

public final class StreamLoader extends Lambda implements Function1 {
    public final LoaderOwner owner;

    public StreamLoader(LoaderOwner loaderOwner) {
        super(1);
        this.owner = loaderOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadRequest loadRequest = (LoadRequest) obj;
        // getClass on a null request throws a NullPointerException here, before any work is done.
        loadRequest.getClass();
        LoaderOwner loaderOwner = this.owner;
        // The owner must also be a ComponentHolder, otherwise this cast throws a
        // ClassCastException.
        ComponentHolder componentHolder = (ComponentHolder) loaderOwner;
        ResourceSet resourceSet = componentHolder.resources;
        InputStream stream;
        if (!loadRequest.hasFlag(Flags.DATA)) {
            stream = null;
        } else {
            Cache cache = resourceSet.cache;
            UrlHelper.INSTANCE.getClass();
            String path = UrlHelper.resolvePath(loadRequest);
            cache.getClass();
            stream = Cache.open(path);
        }
        // Content is only attempted when a stream was opened; a null stream short-circuits to null
        // content.
        Resource.Content contentA = stream != null ? Readers.INSTANCE.create(loadRequest, componentHolder.loader, componentHolder.config, stream) : null;
        if (contentA == null) {
            return null;
        }
        Components components = loaderOwner.components;
        // components must be assigned before any invoke that produces content; otherwise this
        // throws instead of returning half-initialized content.
        if (components == null) {
            Intrinsics.throwUninitializedPropertyAccessException("components");
            throw null;
        }
        contentA.initialize(components);
        return contentA;
    }
}
