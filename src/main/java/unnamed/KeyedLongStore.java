/*
 * Contract for a key-to-Long store that offers a map view, its key set and a check for one
 * key/value pair.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface KeyedLongStore {
    Map asMap();

    boolean containsEntry(Object key, Long value);

    Set keys();
}
