/*
 * Describes a key manager whose key and primitive classes are both PrimitiveKey, and builds a
 * primitive from stored key data by parsing its key value with the supplied parser.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyManager implements PrimitiveManager<PrimitiveKey, PrimitiveKey> {
    public static final KeyManager instance = new KeyManager();
    /**
     * Pairs the key format class with the key class and a factory for new key entries.
     */
    public static final KeyTypeEntry keyTypeEntry = new KeyTypeEntry(KeyFormat.class, PrimitiveKey.class, new KeyEntryFactory());

    public static final class KeyHolder {
        public final PrimitiveKey key;

        public KeyHolder(PrimitiveKey primitiveKey, int version) {
            this.key = primitiveKey;
        }
    }

    public static final class Primitive implements PrimitiveKey {
    }

    @Override
    public final Class<PrimitiveKey> getKeyClass() {
        return PrimitiveKey.class;
    }

    @Override
    public final Class<PrimitiveKey> getPrimitiveClass() {
        return PrimitiveKey.class;
    }

    @Override
    public final Object getPrimitive(KeyData keyData, ImmutableMap immutableMap, KeyParser keyParser) throws GeneralSecurityException {
        // The monitoring client is fetched only when the map has entries.
        if (!immutableMap.entries.isEmpty()) {
            MonitoringClient.INSTANCE.get();
        }
        // Key data that is not a KeyDataImpl makes this cast throw ClassCastException.
        KeyDataImpl keyDataImpl = (KeyDataImpl) keyData;
        PrimitiveKey primitiveKey = (PrimitiveKey) keyParser.parse(keyDataImpl.getKeyValue());
        int version = keyDataImpl.getKeyValue().version;
        new KeyHolder(primitiveKey, version);
        return new Primitive();
    }
}
