/*
 * Produces a device id by running the reader task under a one-second timeout; any failure outcome
 * is turned into an id built from an empty string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeviceIdProvider extends Lambda implements Function0 {
    public final InitParams params;

    public DeviceIdProvider(InitParams initParams) {
        super(0);
        this.params = initParams;
    }

    @Override
    public final Object invoke() {
        DeviceIdReader reader = this.params.deviceIdReader;
        Object result = TimeoutUtils.runWithTimeout(1000L, new ReadDeviceIdTask(reader));
        String deviceId = (String) (result instanceof Outcome.Failure ? "" : result);
        return new DeviceId(deviceId);
    }
}
