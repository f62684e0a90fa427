/*
 * Declares typed lookups of metadata values by key, and interns keys by name so each name maps to
 * one shared Key object created with the first value type asked for.
 */
package unnamed;

import java.util.HashMap;

public interface Metadata {
    <T> T get(Key<T> key);

    Object resolve(Key key, ResolveContext context);

    final class Key<T> {
        public static final HashMap cache = new HashMap<>();
        public final String name;
        public final ValueType<?> type;

        public Key(ValueType type, String name) {
            this.name = name;
            this.type = type;
        }

        @Override
        public final String toString() {
            return StringJoins.finish(new StringBuilder("Metadata.Key("), name, ')');
        }

        public Key() {
            throw null;
        }

        public static final class KeyFactory {
            // Returns the cached key for the name, creating it on first use.
            public static Key get(ValueType type, String name) {
                HashMap map = Key.cache;
                Key key;
                // Lookup and insertion happen under the map's lock, so two threads asking for the
                // same new name get the same Key.
                synchronized (map) {
                    Object found = map.get(name);
                    if (found == null) {
                        found = new Key<>(type, name);
                        map.put(name, found);
                    }
                    key = (Key) found;
                    // The new key is already cached before this check, so a name later requested
                    // with a type that ErrorReporter.equal rejects throws IllegalStateException on
                    // every such call.
                    if (!ErrorReporter.equal(key.type, type)) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                return key;
            }
        }
    }
}
