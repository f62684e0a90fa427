/*
 * Produces a measurement for a thread blocked on a shared AtomicReference. run holds that
 * reference's monitor and stores the result of measuring the source context's config value with
 * Flags.DEFAULT. It then calls notify in a finally block, so a waiter is woken even if getConfig
 * or measure throws; in that case the reference keeps its previous value.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultRunnable implements Runnable {
    public final ServiceState mSource;

    public final AtomicReference mResult;
    
    public BlockingResultRunnable(ServiceState source, AtomicReference result) {
        mResult = result;
        Objects.requireNonNull(source);
        mSource = source;
    }

    @Override
    public final void run() {
        AtomicReference result = mResult;
        synchronized (result) {
            try {
                MeasurementContext context = mSource.context;
                result.set(
                    context.marker.measure(
                        context.getConfig().getValue(), 
                        Flags.DEFAULT
                    )
                );
            } finally {
                // notify wakes at most one thread waiting on this reference, and it is legal here
                // only because the monitor is held.
                result.notify();
            }   
        }
    }
}
