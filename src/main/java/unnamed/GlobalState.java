/*
 * Holds process-wide static state: a singleton instance, an initialized flag and a raw HashSet
 * registry.
 */
package unnamed;

import java.util.HashSet;

public final class GlobalState {
    public static final GlobalState INSTANCE = new GlobalState();
    public static boolean initialized;
    public static HashSet registry;

    static {
        // Runs once at class load, leaving the registry empty and initialized false.
        registry = new HashSet();
        initialized = false;
    }
}
