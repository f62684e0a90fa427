/*
 * Acts only when the state becomes active. It then starts Feature if FeatureGate allows and
 * disables it otherwise. If Feature.class is already in CrashShield.crashedObjects, nothing runs,
 * and any Throwable thrown here records Feature.class there.
 */
package unnamed;

public final class AppStateListener implements InitCallbacks.Callback {
   @Override
   public final void onChanged(boolean active) {
      if (active) {
         Feature instance = Feature.INSTANCE;
         if (!CrashShield.crashedObjects.contains(Feature.class)) {
            try {
               if (!FeatureGate.isEnabled()) {
                  FeatureDisabler.disable();
                  return;
               }

               // The enabled flag is set before start runs.
               Feature.enabled.set(true);
               Feature.start();
               return;
            } catch (Throwable e) {
               CrashShield.recordCrash(Feature.class, e);
               return;
            }
         }
      }

   }
}
