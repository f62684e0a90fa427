/*
 * Holds a HashMap, an empty CompactMap, a false closed flag and a Callback interface.
 */
package unnamed;

import java.util.HashMap;

public final class ResourceRegistry {
    public final HashMap cache = new HashMap();
    public final CompactMap lock_ = new CompactMap<>(0);
    public boolean closed = false;

    public interface Callback {
        void invokeCallback();
    }

}
