/*
 * Persists cloud bridge credentials from a map into a dedicated SharedPreferences file. The class
 * also exposes a singleton instance, a tag taken from the canonical class name and a static saved
 * flag.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;

public final class CloudBridgeCredentials {
    public static boolean saved;
    public static final CloudBridgeCredentials INSTANCE = new CloudBridgeCredentials();
    public static final String TAG = CloudBridgeCredentials.class.getCanonicalName();

    public static void saveCredentials(HashMap credentialMap) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        SharedPreferences b2 = com.facebook.g.a()
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if (b2 != null) {
            Object str = credentialMap.get("dataset_id");
            Object str2 = credentialMap.get("endpoint");
            Object str3 = credentialMap.get("access_key");
            // All three keys, dataset_id, endpoint and access_key, must be present. If any one is
            // missing, nothing is written and previously stored values stay as they were.
            if (str == null || str2 == null || str3 == null) {
                return;
            }
            SharedPreferences.Editor edit = b2.edit();
            edit.putString("dataset_id", str.toString());
            edit.putString("endpoint", str2.toString());
            edit.putString("access_key", str3.toString());
            // apply() writes the three strings in one edit and returns without waiting for the
            // disk write.
            edit.apply();
            LogSettings.Companion companion = LogSettings.companion;
            TAG.toString();
            synchronized (com.facebook.g.c) {}
        }
    }
}
