/*
 * On a successful init callback, loads the rule settings for the current application id into
 * RulesManager. This is skipped when CrashGuard has already recorded the manager class or instance
 * as failed, or when rules are already enabled. Afterwards, enabled is true only when either rule
 * collection holds entries.
 */
package unnamed;

import java.util.Set;

// Once the callback reports success, loads the fetched app settings into the rules manager
public final class FacebookSdkInitializer implements InitCallbacks.Callback {

    @Override
    public final void onInitialized(boolean isSuccess) {
        if (isSuccess) {
            RulesManager instance = RulesManager.INSTANCE;
            Set<Object> failedObjects = CrashGuard.failedObjects;
            if (!failedObjects.contains(RulesManager.class)) {
                try {
                    // Once enabled is true, later successful callbacks do nothing, so the settings
                    // are loaded at most until rules exist.
                    if (!RulesManager.enabled) {
                        RulesManager manager = RulesManager.INSTANCE;
                        boolean contains = failedObjects.contains(manager);
                        boolean fallback = false;
                        if (!contains) {
                            try {
                                AppSettings settings = AppSettingsStore.querySettings(
                                        unnamed.FacebookSdk.getApplicationId(), false);
                                if (settings != null) {
                                    manager.loadRules(settings.rulesConfig);
                                }
                            } catch (Throwable e) {
                                // Errors from the query or the load are recorded against the
                                // instance, not the class, and enabled is still recomputed
                                // afterwards.
                                CrashGuard.handleThrowable(manager, e);
                            }
                        }
                        // fallback is never changed from false, so this is true only if either
                        // rule collection is non-empty.
                        RulesManager.enabled = !RulesManager.primaryRules.isEmpty()
                                || !RulesManager.secondaryRules.isEmpty() ? true : fallback;
                    }
                } catch (Throwable e) {
                    CrashGuard.handleThrowable(RulesManager.class, e);
                }
            }
        }
    }
}
