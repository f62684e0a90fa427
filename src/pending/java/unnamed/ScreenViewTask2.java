/*
 * Task that reports an activity's creation to the measurement service. execute copies only the
 * screen_service entry from the extras, if it is a Bundle. It passes that copy, together with
 * activity info and the task's start time, to the service.
 */
package unnamed;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;

public final class ScreenViewTask2 extends TimedTask {
    public final Bundle extras;
    public final Activity activity;
    public final LifecycleCallbacks owner;

    public ScreenViewTask2(LifecycleCallbacks callbacks, Bundle extras, Activity activity) {
        // The owner's client and true go to TimedTask. The owner is kept so the service can be
        // read at execution time.
        super(callbacks.client, true);
        this.extras = extras;
        this.activity = activity;
        this.owner = callbacks;
    }

    @Override
    public final void execute() throws RemoteException {
        Bundle bundle;
        BaseBundle extras = this.extras;
        // Null extras give a null bundle. Non-null extras give a new bundle, which stays empty
        // when the key is missing or its value is not a Bundle.
        if (extras != null) {
            bundle = new Bundle();
            if (extras.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = extras.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        MeasurementService service = this.owner.client.service;
        // The service is looked up when execute runs, not at construction, and must be non-null at
        // this point.
        Preconditions.checkNotNull(service);
        service.onActivityCreatedByScionActivityInfo(ScionActivityInfo.fromActivity(this.activity), bundle, this.startElapsed);
    }
}
