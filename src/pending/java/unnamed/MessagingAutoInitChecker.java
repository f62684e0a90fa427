/*
 * Holds dependencies for messaging setup and answers whether installation-ID auto-init is switched
 * on through the app's manifest metadata. Only isAutoInitEnabled reads any of the fields; the
 * others are just stored.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class MessagingAutoInitChecker {
    public final AppHolder appHolder;
    public final Installations installationService;
    public final SessionStore sessionStore;
    public final EventLogger logger;
    public final SettingsStore settings;

    public MessagingAutoInitChecker(
            Context context,
            AppHolder appHolder,
            SettingsStore settings,
            SessionStore sessionStore,
            EventLogger logger){
        // The Installations client is built here from the given context rather than passed in by
        // the caller.
        this.installationService = new Installations(context, Installations.API, ApiOptions.NoOptions.INSTANCE, ApiSettings.Defaults.DEFAULT_SETTINGS);
        this.appHolder = appHolder;
        this.settings = settings;
        this.sessionStore = sessionStore;
        this.logger = logger;

    }
    public boolean isAutoInitEnabled() {
        // Called before appHolder.context is read.
        appHolder.ensureInitialized();
        Context context = appHolder.context;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(
                                context.getPackageName(), PackageManager.GET_META_DATA);
                BaseBundle bundle = applicationInfo.metaData;
                // The metadata boolean is returned only when the key is present. Missing metadata,
                // a missing key, a null package manager or a NameNotFoundException all give false,
                // and a non-boolean value also reads as false through getBoolean.
                if (bundle != null && bundle.containsKey(
                        "firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean(
                            "firebase_messaging_installation_id_enabled");
                }
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

}
