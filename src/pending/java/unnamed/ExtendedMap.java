/*
 * A Map that is also a MappedMarker and adds a snapshot method returning an Object.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap<K, V> extends
        Map<K, V>, MappedMarker {
    Object snapshot();
}
