/*
 * Delivers a response to a registered request. The wij is looked up under lock by the xp1-wrapped
 * id, and then a vv6.a built from responseId and responseType is passed to the entry's b.f.
 * Unknown ids are ignored silently.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResponseRouter implements xo1 {
    public final Object lock = new Object();
    public final LinkedHashMap requests = new LinkedHashMap();

    @Override
    public final void a(String requestId, boolean responseType, int responseId) {
        requestId.getClass();
        wij requestEntry;
        // Only the map read is locked, so b.f runs after the lock is released.
        synchronized (lock) {
            requestEntry = (wij)this.requests.get(new xp1(requestId));
        }
        if (requestEntry == null) {
            return;
        }
        requestEntry.b.f(new vv6.a(responseId, responseType));
    }
}
