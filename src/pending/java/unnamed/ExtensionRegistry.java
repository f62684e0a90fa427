/*
 * Maps a key to a registration entry. The key pairs an identity object with an int type, where the
 * type is taken from the entry's descriptor. Key equality compares the identity by reference, so
 * two equal but distinct identity objects produce separate keys. The int constructor backs the
 * registry with Collections.EMPTY_MAP; because that map is immutable, register on such an instance
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public static final int defaultId;
    public final Map<RegistryKey, Registration.Entry<?, ?>> entries;

    public static final class RegistryKey {
        public final Object identity;
        public final int type;

        public RegistryKey(int type, Object identity) {
            this.identity = identity;
            this.type = type;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof RegistryKey)) {
                return false;
            }
            RegistryKey registryKey = (RegistryKey) obj;
            return this.identity == registryKey.identity && this.type == registryKey.type;
        }

        @Override
        public final int hashCode() {
            // Example: an identity hash of 3 and type 2 give 3 * 65535 + 2 = 196607. Larger
            // products simply wrap around in int arithmetic.
            return System.identityHashCode(this.identity) * 65535 + this.type;
        }
    }

    static {
        defaultId = 0;
        new ExtensionRegistry(0);
    }

    public ExtensionRegistry() {
        this.entries = new HashMap();
    }

    public final void register(Registration.Entry<?, ?> entry) {
        Object obj = entry.identity;
        this.entries.put(new RegistryKey(entry.descriptor.type, obj), entry);
    }

    public ExtensionRegistry(int i) {
        this.entries = Collections.EMPTY_MAP;
    }
}
