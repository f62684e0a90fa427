/*
 * Immutable holder of cache settings: the constructor takes only the key list and fills every
 * other field with a fixed default, so instances differ only in their keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CacheConfig {
    public final int timeoutMillis;
    public final ArrayList<String> keys;
    public final int maxCount;
    public final float firstThreshold;
    public final float secondThreshold;
    public final int delayMillis;
    public final long maxAgeMillis;
    public final boolean firstEnabled;
    public final boolean secondEnabled;

    public CacheConfig(ArrayList arrayList) {
        this.timeoutMillis = 30000;
        // The caller's list is stored by reference, so later changes to it show through keys.
        this.keys = arrayList;
        this.maxCount = 50;
        this.firstThreshold = (float) 100;
        this.secondThreshold = (float) 100;
        this.delayMillis = 750;
        // TimeUnit converts one hour to 3,600,000 milliseconds.
        this.maxAgeMillis = TimeUnit.HOURS.toMillis(1);
        this.firstEnabled = true;
        this.secondEnabled = true;
    }
}
