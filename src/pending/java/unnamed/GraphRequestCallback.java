/*
 * Handles a completed response. When field c_3 is null and field d holds a ConfigSource whose
 * "success" flag is true, it notifies success for the holder's target. Any CollectionException
 * raised while checking is swallowed, so no notification is sent.
 */
package unnamed;

public final class GraphRequestCallback implements com.facebook.h.b {
    public final PendingRequest callbackHolder;

    public GraphRequestCallback(PendingRequest holder) {
        this.callbackHolder = holder;
    }

    @Override
    public final void a(com.facebook.l response) {
        PendingRequest holder = this.callbackHolder;
        try {
            if (response.c_3 == null) {
                ConfigSource configSource = response.d;
                // A missing d ends silently, with no notification.
                if (configSource == null) {
                    return;
                }
                if (configSource.isTrue("success")) {
                    RequestResults.notifySuccess(holder.target);
                }
            }
        } catch (CollectionException unused) {
        }
    }
}
