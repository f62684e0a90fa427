/*
 * Builds a MainDispatcher over a handler dispatcher for the main looper; if no main looper exists,
 * it reports that through Logger2 and returns null.
 */
package unnamed;

import android.os.Looper;

public final class MainDispatcherProvider
implements DispatcherSupplier {
    @Override
    public final MainDispatcher createDispatcher() {
        Looper looper = Looper.getMainLooper();
        if (looper != null) {
            return new MainDispatcher(HandlerDispatchers.from(looper));
        }
        Logger2.report("The main looper is not available");
        return null;
    }
}
