/*
 * Runnable that hands a key, a value, a force flag and a shared status reference to the service's
 * client. On run, it queues a ClientWriteTask built from them.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredWriteTask implements Runnable {

    public final AtomicReference status;
    public final String key;
    public final String value;
    public final boolean force;
    public final ServiceState service;


    public DeferredWriteTask(ServiceState service, AtomicReference status, String key, String value, boolean force) {
        this.status = status;
        this.key = key;
        this.value = value;
        this.force = force;
        // A null service fails here with NullPointerException, after the other four fields are
        // already set.
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        ServiceClient client;
        client = this.service.runtime.getServiceClient();
        // The thread and initialization checks run before the AppInfo is built and the write is
        // queued.
        client.checkOnWorkerThread();
        client.checkInitialized();
        AppInfo appInfo = client.createAppInfo(false);
        client.runOrQueue( (new ClientWriteTask(
                client,
                this.status,
                this.key,
                this.value,
                appInfo,
                this.force
            )
        ) );
    }
}
