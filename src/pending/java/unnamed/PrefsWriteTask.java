/*
 * Runnable that saves a StringListPreference's items into its SharedPreferences as a single string
 * under the preference key.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsWriteTask implements Runnable {
    public final StringListPreference owner;

    public PrefsWriteTask(StringListPreference prefs) {
        this.owner = prefs;
    }

    @Override
    public final void run() {
        SharedPreferences.Editor editor;
        // Locking on the items list keeps the loop from seeing a half-changed list while other
        // code modifies it under the same lock.
        synchronized (this.owner.items) {
            editor = this.owner.prefs.edit();
            String key = this.owner.key;
            StringBuilder sb = new StringBuilder();
            // A separator follows every item, including the last: items a and b with "," give
            // "a,b,".
            for (String s : this.owner.items) {
                sb.append(s).append(this.owner.separator);
            }
            editor.putString(key, sb.toString()).apply();
        }
    }
}
