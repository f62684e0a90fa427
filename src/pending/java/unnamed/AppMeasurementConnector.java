/*
 * Runnable that, when run, makes the host binder's client bind a fixed measurement service
 * component, resolved against the package of the client's app holder context.
 */
package unnamed;

import android.content.ComponentName;

public final class AppMeasurementConnector implements Runnable {
    public final ServiceBinder host;

    public AppMeasurementConnector(ServiceBinder serviceBinder) {
        this.host = serviceBinder;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.host.client;
        client.bindService(new ComponentName(client.appHolder.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
