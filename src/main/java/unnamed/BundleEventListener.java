/*
 * Callback interface that receives a named event together with its origin, Bundle parameters and a
 * timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventListener {
    void onBundleEvent(String origin, String name, Bundle params, long timestamp);
}
