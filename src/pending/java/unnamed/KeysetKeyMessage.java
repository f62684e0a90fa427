/*
 * Protobuf-lite style keyset entry message. The static setters write fields and set presence bits.
 * keyValue is a oneof that holds either KeyParams (case 3) or KeyData (case 4). dynamicMethod
 * answers the runtime's requests for the schema, new instances, builders and the shared default
 * instance.
 */
package unnamed;

public final class KeysetKeyMessage extends ItemSource implements MessageLike {
    private int version;

    private int bitField;

    private Object keyValue;

    /**
     * 0 means no oneof member is set; 3 holds KeyParams and 4 holds KeyData.
     */
    private int keyValueCase = 0;

    private int keyId;
    private static final KeysetKeyMessage DEFAULT_INSTANCE;
    static { final KeysetKeyMessage keysetKeyMessage = new KeysetKeyMessage(); DEFAULT_INSTANCE = keysetKeyMessage; registerDefaultInstance(KeysetKeyMessage.class, keysetKeyMessage); }

    public static void setVersion(final KeysetKeyMessage keysetKeyMessage, final int version) {
        // Stores one less than the value given; for example passing 2 stores 1. Bit 0x1 marks the
        // version as set.
        keysetKeyMessage.version = version - 1;
        keysetKeyMessage.bitField |= 1;
    }

    public static KeysetKeyMessageBuilder newBuilder() {
        return (KeysetKeyMessageBuilder)KeysetKeyMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyId(final KeysetKeyMessage keysetKeyMessage, final KeyIdCode keyIdCode) {
        // Stores the code's number, and bit 0x2 marks the key id as set.
        keysetKeyMessage.keyId = keyIdCode.number;
        keysetKeyMessage.bitField |= 0x2;
    }

    public static void setKeyData(final KeysetKeyMessage keysetKeyMessage, final KeyData keyData) {
        keysetKeyMessage.keyValue = keyData;
        // Setting key data replaces any params held in the same oneof slot.
        keysetKeyMessage.keyValueCase = 4;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // Switches on n - 1: n=1 returns byte 1 (initialized), n=3 the schema, n=4 a new message,
        // n=5 a builder, n=6 the default instance; n=2 and any other value throw
        // NullPointerException through throw null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The schema pairs the default instance with the two verifiers and the three oneof
                // member classes, which the runtime uses to read and write the fields.
                return new MessageSchemaInfo(KeysetKeyMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", VersionVerifier.INSTANCE, KeyPayload.class, KeyParams.class, KeyData.class, "", KeyIdVerifier.INSTANCE });
            }
            case 3: {
                return new KeysetKeyMessage();
            }
            case 4: {
                return new KeysetKeyMessageBuilder(KeysetKeyMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return KeysetKeyMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public final KeyData getKeyData() {
        if (this.keyValueCase == 4) {
            return (KeyData)this.keyValue;
        }
        // If the oneof holds params or nothing, callers get the KeyData default instance rather
        // than null.
        return KeyData.getDefaultInstance();
    }

    public static void setParams(final KeysetKeyMessage keysetKeyMessage, final KeyParams keyParams) {
        keysetKeyMessage.keyValue = keyParams;
        // Setting params replaces any key data held in the oneof.
        keysetKeyMessage.keyValueCase = 3;
    }
}
