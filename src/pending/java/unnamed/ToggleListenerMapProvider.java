/*
 * Acts both as a toggle listener that turns on ToggleableFeature and as a factory that makes a new
 * ConcurrentSkipListMap on each create call.
 */
package unnamed;

import java.util.concurrent.ConcurrentSkipListMap;

public final class ToggleListenerMapProvider implements InitCallbacks.ToggleListener, ValueFactory {
    @Override
    public void onToggled(boolean enabled) {
        // Only true does anything. The feature is skipped if its class is already in
        // crashedObjects, and any Throwable from enabling it is recorded rather than thrown.
        if (enabled) {
            ToggleableFeature feature = ToggleableFeature.INSTANCE;
            if (CrashShield.crashedObjects.contains(ToggleableFeature.class)) {
                return;
            }
            try {
                ToggleableFeature.enabled = true;
                feature.enable();
            } catch (Throwable error) {
                CrashShield.recordCrash(ToggleableFeature.class, error);
            }
        }
    }

    @Override
    public Object create() {
        return new ConcurrentSkipListMap();
    }
}
