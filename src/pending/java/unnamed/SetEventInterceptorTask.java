/*
 * A timed task that installs the given event interceptor on the measurement client's service when
 * executed.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class SetEventInterceptorTask extends TimedTask {
    public final EventInterceptor interceptor;
    public final MeasurementClient client;

    public SetEventInterceptorTask(MeasurementClient client, EventInterceptor interceptor) {
        super(client, true);
        this.interceptor = interceptor;
        Objects.requireNonNull(client);
        this.client = client;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService service = this.client.service;
        // The service is read at execution time, not at construction, and must be present by then.
        Preconditions.checkNotNull(service);
        service.setEventInterceptor(this.interceptor);
    }
}
