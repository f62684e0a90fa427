/*
 * Protobuf-lite message with a single list field of EntryMessage elements. The static block
 * creates the default instance once and registers it with GeneratedMessageLite. The runtime then
 * reaches the default instance, builders, new instances and the schema through dynamicMethod.
 */
package unnamed;

public final class EntryListMessage extends GeneratedMessageLite implements EntryListMessageOrBuilder {
    private static final EntryListMessage DEFAULT_INSTANCE;
    private ProtobufList fields = ProtobufArrayList.EMPTY_LIST;

    static {
        EntryListMessage entryListMessage = new EntryListMessage();
        DEFAULT_INSTANCE = entryListMessage;
        GeneratedMessageLite.registerDefaultInstance(EntryListMessage.class, entryListMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder over the default instance and 6 the default instance itself.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new EntryListMessageBuilder(DEFAULT_INSTANCE);
                }
                return new EntryListMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", EntryMessage.class});
        }
        return (byte) 1;
    }
}
