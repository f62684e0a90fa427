/*
 * Holds a store and a cache, built either from a Context or from an existing b62 store.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SdkInitializer {

    public final Object store;

    public Object cache;

    /**
     * Wraps ctx in a ContextHolder for cache, then opens a SessionStore on the same context, using
     * SessionStore.NAMES and a name that SessionStore.transform produces from bytes, read as UTF-8
     * and interned.
     */
    public SdkInitializer(Context ctx) {
        this.cache = new ContextHolder(ctx);

        Object defaults = SessionStore.NAMES;
        byte[] discardedBytes = {};
        SessionStore.transform(discardedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(discardedBytes, charset).intern();

        byte[] nameBytes = {};
        SessionStore.transform(nameBytes, new byte[]{});
        String name = new String(nameBytes, charset).intern();
        String[] names = SessionStore.NAMES;
        this.store = new SessionStore(ctx, name, names);
    }

    /**
     * cache keeps its default null on this path.
     */
    public SdkInitializer(ads_mobile_sdk.b62 store) {
        this.store = store;
    }

}
