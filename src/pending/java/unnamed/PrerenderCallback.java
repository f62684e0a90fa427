/*
 * A WebView value callback that casts each received value to Throwable and builds an xt3 from it
 * with a fixed message. A value that is not a Throwable throws a ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class PrerenderCallback implements ValueCallback {
    public final exc receiver;

    public PrerenderCallback(exc receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        new xt3("Prerender operation failed", (Throwable) obj);
        this.receiver.getClass();
    }
}
