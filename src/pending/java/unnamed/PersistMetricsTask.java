/*
 * Saves a MetricsStore snapshot, tagged with tag, under prefsKey when the snapshot has members. In
 * every case it then calls afterPersist and resets persistScheduled.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PersistMetricsTask implements Runnable {
    public final String tag;
    public final SharedPreferences preferences;
    public final String prefsKey;

    /**
     * str becomes tag and providerName becomes prefsKey.
     */
    public PersistMetricsTask(SharedPreferences sharedPreferences, String str, String providerName) {
        this.tag = str;
        this.preferences = sharedPreferences;
        this.prefsKey = providerName;
    }

    @Override
    public final void run() {
        String tag = this.tag;
        SharedPreferences preferences = this.preferences;
        String prefsKey = this.prefsKey;
        MetricsJson metrics = MetricsStore.snapshot();
        // Only non-empty snapshots are written out
        if (metrics.members.size() != 0) {
            MetricsStore.attach(metrics, tag);
            // apply() writes to disk asynchronously, so lastPersistTime marks the request, not
            // completion of the disk write.
            preferences.edit().putString(prefsKey, metrics.toString()).apply();
            MetricsStore.lastPersistTime = System.currentTimeMillis();
        }
        MetricsStore.afterPersist();
        MetricsStore.persistScheduled.set(false);
    }
}
