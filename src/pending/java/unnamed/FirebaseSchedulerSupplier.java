/*
 * Supplies a new single-thread scheduled executor on each get call. Its threads come from a
 * CustomThreadFactory named Firebase Scheduler.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseSchedulerSupplier implements ValueProvider5 {
    @Override
    public final Object get() {
        // Reads the registrar's field before the scheduler is created.
        Lazy<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.a;
        CustomThreadFactory threadFactory = new CustomThreadFactory("Firebase Scheduler", 0, null);
        return Executors.newSingleThreadScheduledExecutor(threadFactory);
    }
}
