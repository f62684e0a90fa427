/*
 * Wraps a map by passing it unchanged to the qk1 superclass constructor.
 */
package unnamed;

import java.util.Map;

public final class MapDataBundle extends ads_mobile_sdk.qk1 {
    public MapDataBundle(Map map) {
        super(map);
    }
}
