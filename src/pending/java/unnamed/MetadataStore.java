/*
 * Declares a store of typed values looked up by MetadataKey, plus an attach call taking an r4h.
 * Keys are interned per name in a shared cache, so one name maps to a single key instance whose
 * type is fixed by its first registration.
 */
package unnamed;

import java.util.HashMap;

public interface MetadataStore {
    <T> T getValue(MetadataKey<T> metadataKey);

    Object attach(MetadataKey metadataKey, r4h continuation);

    final class MetadataKey<T> {
        public static final HashMap keyCache = new HashMap<>();
        public final String name;
        public final b98<?> type;

        public MetadataKey(b98 type, String str) {
            super();
            this.name = str;
            this.type = type;
        }

        @Override
        public final String toString() {
            return ng3.a(new StringBuilder("Metadata.Key("), this.name, ')');
        }

        // Not meant to be called.
        public MetadataKey() {
            throw null;
        }

        public static final class MetadataKeyFactory {
            public static MetadataKey getOrCreate(b98 type, String str) {
                type.getClass();
                HashMap hashMap = MetadataKey.keyCache;
                MetadataKey cachedKey;
                // The lock makes lookup and insert atomic, so concurrent callers with the same
                // name receive one instance.
                synchronized (hashMap) {
                    Object obj = hashMap.get(str);
                    if (obj == null) {
                        obj = new MetadataKey<>(type, str);
                        hashMap.put(str, obj);
                    }
                    cachedKey = (MetadataKey) obj;
                    // Asking for an existing name with a type that jw7.b finds different throws
                    // IllegalStateException.
                    if (!jw7.b(cachedKey.type, type)) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                return cachedKey;
            }
        }
    }
}
