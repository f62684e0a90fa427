/*
 * Runnable that reports the measurement service as disconnected to the connection's client. It
 * builds the service's ComponentName from the host context and a fixed class name, then passes it
 * to onServiceDisconnected.
 */
package unnamed;

import android.content.ComponentName;

public final class MeasurementServiceStarter implements Runnable {
    public final MeasurementServiceConnection connection;

    public MeasurementServiceStarter(MeasurementServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        ConsentPayload consentPayload = this.connection.client;
        consentPayload.onServiceDisconnected(new ComponentName(consentPayload.host.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
