/*
 * Background task that runs unless a crash is already recorded for the SdkFeature class. When the
 * fetched feature config is absent or its killSwitch is off, it loads raw configuration text from
 * the app settings into ConfigCache and then sets SdkFeature.enabled. Throwables are recorded, not
 * rethrown: against SdkFeature.INSTANCE for the settings step and against SdkFeature.class for the
 * rest.
 */
package unnamed;

import java.util.Set;

public final class SdkInitRunnable implements Runnable {
    @Override
    public final void run() {
        Set<Object> crashingObjects = CrashShield.crashingObjects;
        if (!crashingObjects.contains(SdkFeature.class)) {
            try {
                FeatureConfig fetch = ((FeatureConfig.Companion) null).fetch(com.facebook.g.a());
                if (fetch == null || !fetch.killSwitch) {
                    SdkFeature feature = SdkFeature.INSTANCE;
                    if (!crashingObjects.contains(feature)) {
                        try {
                            AppSettings fetchAppSettings = FacebookSettings.fetchAppSettings(com.facebook.g.b(), false);
                            if (fetchAppSettings != null) {
                                String str2 = fetchAppSettings.rawConfig;
                                if (str2 != null) {
                                    try {
                                        // Clearing comes before parsing, so a failed parse leaves
                                        // the default cache empty; a ModularApiException is
                                        // ignored, while other throwables are recorded below.
                                        ConfigCache.getDefault().clear();
                                        ((ConfigCache.Parser) null).parse(new ConfigSource(str2));
                                    } catch (ModularApiException unused) {
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            CrashShield.recordCrash(feature, th);
                        }
                    }
                    // Reached even when the instance is marked crashing or its settings step
                    // failed, because those paths only skip loading.
                    SdkFeature.enabled = true;
                }
            } catch (Throwable th2) {
                CrashShield.recordCrash(SdkFeature.class, th2);
            }
        }
    }
}
