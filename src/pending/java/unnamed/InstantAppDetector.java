package unnamed;

import android.content.Context;

/**
 * Provides detection of instant apps based on the current API level.
 */
public final class InstantAppDetector {
  public static Context appContext;
  public static Boolean cachedInstantApp;

  /**
   * Determines if app is running as Instant app.
   *
   * <p>Caches the value for performance reason. However cached value is invalidated if
   * application context changes.
   *
   * @param context Android context, must not be null.
   * @return true if app is Instant app, and false otherwise.
   * @throws NullPointerException if context parameters is null.
   */
  public static synchronized boolean isInstantApp2(Context context) {
    Context applicationContext = context.getApplicationContext();

    // reuse the cached value while the application context is unchanged
    if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
      return cachedInstantApp;
    }

    cachedInstantApp = null;
    if (DeviceFlags.isAtLeastO()) {
      cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
    } else {
      try {
        context
            .getClassLoader()
            .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
        cachedInstantApp = Boolean.TRUE;
      } catch (ClassNotFoundException e) {
        // the instant app runtime is missing, so this is not an instant app
        cachedInstantApp = Boolean.FALSE;
      }
    }
    appContext = applicationContext;
    return cachedInstantApp;
  }
}
