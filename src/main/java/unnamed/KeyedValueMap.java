/*
 * Holds one public, mutable HashMap from ValueKey to arbitrary objects.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedValueMap {
    public final HashMap<ValueKey, Object> values = new HashMap<>();
}
