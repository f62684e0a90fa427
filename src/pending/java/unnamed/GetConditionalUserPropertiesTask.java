/*
 * Task whose a() fetches conditional user properties for origin and name from the service held in
 * proxy.g and reports into listener. b() instead hands the listener null without contacting the
 * service.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class GetConditionalUserPropertiesTask extends qfm {
    public final String origin;
    public final String name;
    public final z0m listener;
    public final ihm proxy;

    public GetConditionalUserPropertiesTask(final ihm measurement, final String origin, final String name, final z0m listener) {
        super(measurement, true);
        this.origin = origin;
        this.name = name;
        this.listener = listener;
        // requireNonNull makes a null measurement fail here, after super has already received it.
        this.proxy = Objects.requireNonNull(measurement);
    }

    @Override
    public final void a() throws RemoteException {
        // The service is read at run time rather than at construction.
        final w1m service = this.proxy.g;
        e9d.h(service);
        service.getConditionalUserProperties(this.origin, this.name, this.listener);
    }

    @Override
    public final void b() {
        this.listener.x(null);
    }
}
