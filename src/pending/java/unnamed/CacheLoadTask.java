/*
 * Wraps a single z86.b call as a Callable so it can be submitted to an executor. The stored name,
 * context, entry list and maximum count are passed to it in that order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CacheLoadTask implements Callable {
    public final int maxCount;
    public final Context context;
    public final ArrayList entries;
    public final String name;

    public CacheLoadTask(String name, Context context, ArrayList entries, int maxCount) {
        this.name = name;
        this.context = context;
        this.entries = entries;
        this.maxCount = maxCount;
    }

    @Override
    public final Object call() throws Exception {
        // Any Throwable, errors included, becomes a z86.a result with code -3 instead of escaping
        // from call().
        try {
            return z86.b(this.name, this.context, this.entries, this.maxCount);
        } catch (Throwable unused) {
            return new z86.a(-3);
        }
    }
}
