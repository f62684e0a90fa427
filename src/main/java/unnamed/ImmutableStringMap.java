/*
 * Wraps a string-to-string map so that equality, hashing and printing all defer to the wrapped
 * map. EMPTY holds an unmodifiable view of a fresh empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableStringMap {
    public static final ImmutableStringMap EMPTY;
    public final Map<String, String> entries;

    /**
     * The map is stored as passed, so later changes to it show through entries.
     */
    public ImmutableStringMap(Map map) {
        this.entries = map;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ImmutableStringMap)) {
            return false;
        }
        return this.entries.equals(((ImmutableStringMap) obj).entries);
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final String toString() {
        return this.entries.toString();
    }

    static {
        HashMap hashMap = new HashMap();
        EMPTY = new ImmutableStringMap(Collections.unmodifiableMap(hashMap));
    }
}
