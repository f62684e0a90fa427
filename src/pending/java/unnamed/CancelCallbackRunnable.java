/*
 * Delivers a cancellation callback for a request in org.chromium.net, then does follow-up calls on
 * the listener and the request.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

public final class CancelCallbackRunnable implements Runnable {
    public final org.chromium.net.impl.i.b listener;
    public final UrlResponseInfo responseInfo;

    public CancelCallbackRunnable(org.chromium.net.impl.i.b listener, UrlResponseInfo responseInfo) {
        this.listener = listener;
        this.responseInfo = responseInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UrlResponseInfo info = this.responseInfo;
        org.chromium.net.impl.i.b listener = this.listener;
        org.chromium.net.impl.i request = listener.this$0;
        // An exception from onCanceled is caught and passed to org.chromium.net.impl.i.a together
        // with the name onCanceled, so listener.d() and the decrement of request.s.e always run.
        try {
            listener.a_4.onCanceled(request, info);
        } catch (Exception e) {
            org.chromium.net.impl.i.a(request, "onCanceled", e);
        }
        listener.d();
        request.s.e.decrementAndGet();
    }
}
