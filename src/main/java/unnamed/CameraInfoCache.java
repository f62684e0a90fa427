/*
 * Holds one process-wide LinkedHashMap, which keeps entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CameraInfoCache {
    public static final LinkedHashMap registry;

    static {
        registry = new LinkedHashMap();
    }
}
