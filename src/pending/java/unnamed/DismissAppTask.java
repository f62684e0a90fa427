/*
 * Serves two unrelated callbacks, chosen by the objects handed to the constructor. runCheck treats
 * first as a PackageVerifier and second as a Context. It searches for an allowed package,
 * preferring one saved in the verifier's settings store, and saves any new match there. run treats
 * first as MessageDisplayCallbacks and logs a message action unless it is a test message. It then
 * posts one task per registered listener. Calling a method whose expected types were not supplied
 * fails on the cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class DismissAppTask implements ActionCallback, CheckTask.Callback {
    public final Object first;
    public final Object second;

    public DismissAppTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public CheckResult runCheck() {
        PackageVerifier verifier = (PackageVerifier) first;
        Context context = (Context) this.second;
        PackageManager packageManager = context.getPackageManager();
        VerifierSettings settings = verifier.settings;
        boolean found = false;
        search: {
            if (packageManager != null) {
                PrefetchCacheFileStore store = settings.store;
                byte[] encodedKey = {};
                VerifierSettings.decryptBytes(encodedKey, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String storedPackage = store.getString(new String(encodedKey, charset).intern());
                // A saved package that is still allowed ends the search at once. One that is no
                // longer allowed is removed with apply, which writes asynchronously, before a
                // fresh query runs.
                if (storedPackage != null) {
                    if (verifier.isPackageAllowed(packageManager, storedPackage)) {
                        found = true;
                        break search;
                    }
                    byte[] encodedRemoveKey = {};
                    VerifierSettings.decryptBytes(encodedRemoveKey, new byte[]{});
                    String removeKey = new String(encodedRemoveKey, charset).intern();
                    byte[] encodedCheckLabel = {};
                    StoreKeys.decryptBytes(encodedCheckLabel, new byte[]{});
                    new String(encodedCheckLabel, charset).intern();
                    SharedPreferences.Editor editor = store.preferences.edit();
                    byte[] encodedEditorLabel = {};
                    StoreKeys.decryptBytes(encodedEditorLabel, new byte[]{});
                    new String(encodedEditorLabel, charset).intern();
                    editor.remove(removeKey);
                    editor.apply();
                }
                try {
                    byte[] encodedAction = {};
                    PackageVerifier.decryptBytes(encodedAction,
                            new byte[]{});
                    String action = new String(encodedAction, charset).intern();
                    // 131072 is PackageManager.MATCH_ALL, so activities are matched without
                    // restricting to default-category ones.
                    Iterator<ResolveInfo> iterator = packageManager.queryIntentActivities(new Intent(action), 131072)
                            .iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Running out of activities without an allowed package leaves found
                            // false.
                            break search;
                        }
                        ActivityInfo activityInfo = iterator.next().activityInfo;
                        if (activityInfo != null) {
                            String packageName = activityInfo.packageName;
                            if (packageName == null || !verifier.isPackageAllowed(packageManager, packageName)) {
                                continue;
                            }
                            byte[] encodedStoreKey = {};
                            VerifierSettings.decryptBytes(encodedStoreKey, new byte[]{});
                            Charset charset1 = StandardCharsets.UTF_8;
                            // Only the first allowed package is saved, and the loop stops there.
                            store.putString(new String(encodedStoreKey, charset1).intern(), packageName);
                            break;
                        }
                    }
                    // Reached only through the break after saving a package. An exception thrown
                    // anywhere in the lookup skips it.
                    found = true;
                } catch (Exception e) {
                    // A failed lookup leaves the result unset.
                }
            }
        }
        // The first flag is true whenever no package was found, including when packageManager is
        // null or the lookup threw.
        return new CheckResult(!found, true, true);
    }

    @Override
    public void run() {
        MessageDisplayCallbacks callbacks = (MessageDisplayCallbacks) first;
        MetricsLogger logger = callbacks.metricsLogger;
        InAppMessageData message = callbacks.message;
        // Test messages skip both the installation id listener and the fiam_action event, but
        // listeners below are still notified.
        if (!message.metadata.isTest) {
            logger.installations.getId().addListener(logger.executor, new InstallationIdListener(logger, message));
            logger.logEvent(message, "fiam_action", true);
        }
        ListenerManager listenerManager = logger.listenerManager;
        // One ListenerTask is posted to the manager's executor for each registration, so the tasks
        // run in whatever order that executor allows.
        for (ListenerManager.Registration registration : (Collection<ListenerManager.Registration>) listenerManager.listeners.values()) {
            Executor executor = listenerManager.executor;
            executor.execute(new ListenerTask());
        }
    }
}
