/*
 * Provides a process-wide default extension registry, created lazily with double-checked locking
 * on a volatile field. On the first call it looks for a method named `getEmptyRegistry` on the
 * class held in `FullRegistryLookup.fullRegistryClass` and invokes it reflectively. If that class
 * is absent or the call fails, it falls back to the shared empty registry. Extensions are keyed by
 * the identity of a message object together with a number.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistryLite {

    public final Map<ObjectIntKey, LiteMessage.Extension<?, ?>> extensions;

    /**
     * Being volatile lets the unlocked read in `getDefaultInstance` see a fully built instance
     * that another thread published.
     */
    public static volatile ExtensionRegistryLite defaultInstance;

    /**
     * This uses the int constructor, so its map is `Collections.emptyMap()` and any attempt to put
     * into it throws `UnsupportedOperationException`.
     */
    public static final ExtensionRegistryLite EMPTY_REGISTRY = new ExtensionRegistryLite(0);

    public static ExtensionRegistryLite getDefaultInstance() {
        // read only for its class initialisation
        SchemaRuntime runtime = SchemaRuntime.INSTANCE;
        ExtensionRegistryLite result = defaultInstance;
        if (result == null) {
            synchronized (ExtensionRegistryLite.class) {
                // The second check under the lock ensures only one thread runs the lookup and that
                // every caller gets the same instance.
                result = defaultInstance;
                if (result == null) {
                    Class previousTry = FullRegistryLookup.fullRegistryClass;
                    result = null;
                    if (previousTry != null) {
                        try {
                            result = (ExtensionRegistryLite) previousTry.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception ignored) {
                        }
                    }
                    if (result == null) {
                        result = EMPTY_REGISTRY;
                    }
                    defaultInstance = result;
                }
            }
        }
        return result;
    }

    public ExtensionRegistryLite() {
        // Only registries built this way have a mutable map.
        this.extensions = new HashMap<>();
    }

    public ExtensionRegistryLite(int ignored) {
        this.extensions = Collections.emptyMap();
    }

    public static final class ObjectIntKey {
        public final Object object;
        public final int number;

        public ObjectIntKey(int number, ExtendableMessage object) {
            this.object = object;
            this.number = number;
        }

        @Override
        public final boolean equals(Object other) {
            // The object is compared by reference, not with `equals`, so two equal but distinct
            // messages give different keys.
            return other instanceof ObjectIntKey && object == ((ObjectIntKey) other).object && number == ((ObjectIntKey) other).number;
        }

        @Override
        public final int hashCode() {
            // For example, an identity hash of 10 with number 3 gives 10 * 65535 + 3 = 655353;
            // larger values wrap under int overflow.
            return System.identityHashCode(object) * 65535 + number;
        }
    }
}
