/*
 * When the enabled flag turns on, this runs the consent manager's init, unless a crash has been
 * recorded for ConsentManager.
 */
package unnamed;

public final class ConsentCallback implements InitCallbacks.Callback {

    @Override
    public final void onChanged(final boolean enabled) {
        if (enabled) {
            final ConsentManager instance = ConsentManager.INSTANCE;

            // Any throwable from init is recorded through CrashShield and is not rethrown.
            if (!CrashShield.crashedObjects.contains(ConsentManager.class)) {
                try {
                    if (!ConsentManager.initialized) {
                        ConsentManager.INSTANCE.init();
                        // initialized becomes true only when pending is non-empty. If nothing is
                        // pending, the next enabled change runs init again.
                        ConsentManager.initialized = !ConsentManager.pending.isEmpty();
                    }
                } catch (final Throwable t) {
                    CrashShield.recordCrash(ConsentManager.class, t);
                }
            }
        }
    }
}
