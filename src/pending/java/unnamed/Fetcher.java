/*
 * Abstract base whose subclasses build a WebResourceRequest2 from a source, a string, an executor
 * and a listener, and can be cancelled.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class Fetcher {
    public abstract void cancel();

    public abstract WebResourceRequest2 newRequest(RequestSource requestSource, String str, Executor executor, ResponseListener responseListener);
}
