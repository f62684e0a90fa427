/*
 * Serves three unrelated callbacks, each casting the shared state field to its own type. then
 * handles a Firebase Remote Config task, inverseValue inverts a piecewise transfer curve from
 * TransferParameters, and run continues an org.chromium.net request. An instance works only for
 * the method whose type its state has; the other methods throw ClassCastException.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class RemoteConfigCallback implements TaskContinuation, org.chromium.net.impl.j.a, DoubleTransform {
    public final Object state;

    public RemoteConfigCallback(Object state) {
        this.state = state;
    }

    @Override
    public Object then(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.state;
        boolean activated;
        // When task.n() is false nothing else runs and false is returned. Otherwise the result is
        // true even when the configs are null or publishing them fails, since those cases are only
        // logged.
        if(task.n()) {
            ConfigCacheClient activatedConfigs = remoteConfig.d;
            synchronized(activatedConfigs) {
                activatedConfigs.c = Tasks.e(null);
            }
            ConfigStorageClient storageClient = activatedConfigs.b;
            synchronized(storageClient) {
                storageClient.a.deleteFile(storageClient.b);
            }
            com.google.firebase.remoteconfig.internal.b configs = (com.google.firebase.remoteconfig.internal.b) task.j();
            if(configs != null) {
                ExperimentArray experiments = configs.d;
                FirebaseABTesting abTesting = remoteConfig.b;
                if(abTesting != null) {
                    try {
                        abTesting.c(FirebaseRemoteConfig.e(experiments));
                    }
                    catch(ExperimentParseException parseException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", parseException);
                    }
                    catch(AbtException abtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
                    }
                }
                RolloutsStateSubscriptionsHandler rolloutsHandler = remoteConfig.l;
                // Each rollouts subscriber gets its own RolloutsNotifyTask, carrying the same
                // RolloutsState, on rolloutsHandler.c.
                try {
                    RolloutsState rolloutsState = rolloutsHandler.b.a(configs);
                    for(RolloutsStateSubscriber subscriber : rolloutsHandler.d) {
                        rolloutsHandler.c.execute(new RolloutsNotifyTask(3, subscriber, rolloutsState));
                    }
                }
                catch(FirebaseRemoteConfigException remoteConfigException) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", remoteConfigException);
                }
            }
            else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        }
        else {
            activated = false;
        }
        return activated;
    }

    @Override
    public double inverseValue(double d) {
        TransferParameters parameters = (TransferParameters) this.state;
        double b = parameters.b;
        double c = parameters.c;
        double d1 = parameters.d;
        double e = parameters.e;
        double f = parameters.f;
        double g = parameters.g;
        double a = parameters.a;
        // Splits at the threshold e times d1: at or above it the result is ((x - f)^(1/a) - c) /
        // b, below it the linear (x - g) / d1. With a = 1, b = 1, c = 0, d1 = 0.5, e = 0.2 and f =
        // g = 0 the threshold is 0.1, so 0.5 maps to 0.5 and 0.05 maps to 0.1.
        if(d >= e * d1) {
            return (Math.pow(d - f, 1.0 / a) - c) / b;
        }
        return (d - g) / d1;
    }

    @Override
    public void run() throws IOException {
        org.chromium.net.impl.h request = (org.chromium.net.impl.h) this.state;
        // A ReadCompletionTask is queued on request.c only after read returns; an IOException from
        // read propagates instead.
        request.d.read(request, request.e);
        request.c.execute(new ReadCompletionTask(1, request));
    }
}
