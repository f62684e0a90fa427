/*
 * Lite protobuf-style message with an int version (field 1) and a byte-sequence key value (field
 * 3). A shared default instance, registered in the static block, backs the builder, parser and
 * parse methods. handle answers framework requests by operation ordinal, creating instances,
 * builders, schema info or the lazily built parser.
 */
package unnamed;

public final class KeyValueMessage extends LiteMessage<KeyValueMessage, KeyValueMessage.Builder> implements LiteMessageView {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    private static volatile MessageParser<KeyValueMessage> PARSER = null;
    /**
     * Starts as ByteSequence.EMPTY, so getKeyValue returns an empty sequence rather than null
     * until a value is set.
     */
    private ByteSequence keyValue_ = ByteSequence.EMPTY;
    private int version_;

    static {
        LiteMessage.registerDefault(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    public static void setKeyValue(KeyValueMessage keyValueMessage, ByteSequence.Literal value) {
        // Only the message is null-checked here; the value is stored as given.
        keyValueMessage.getClass();
        keyValueMessage.keyValue_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueMessage parseFrom(ByteSequence bytes, ExtensionLookup extensions) throws ProtoParseException {
        return (KeyValueMessage) LiteMessage.parseBytes(DEFAULT_INSTANCE, bytes, extensions);
    }

    @Override
    public final LiteMessage.BaseBuilder builderForType() {
        return newBuilderInstance();
    }

    @Override
    public final LiteMessage defaultInstanceForType() {
        return findDefaultInstance();
    }

    @Override
    public final Object handle(LiteMessage.Operation operation) {
        // dispatch on the operation's ordinal
        switch (operation.ordinal()) {
            case 3:
                return new KeyValueMessage();
            case 4:
                return new Builder();
            case 2:
                // Field names are listed in field order, version_ then keyValue_.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER: at most one parser is created,
                // and later calls skip the lock once it is set.
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                // Ordinal 0 always answers the byte 1.
                return (byte) 1;
            default:
                // Any other ordinal throws a NullPointerException, since throwing null does so.
                throw null;
        }
    }

    public static MessageParser<KeyValueMessage> parser() {
        return DEFAULT_INSTANCE.obtainParser();
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static final class Builder extends LiteMessage.BaseBuilder<KeyValueMessage, Builder> implements LiteMessageView {
        public Builder() {
            super(KeyValueMessage.getDefaultInstance());
        }

        @Override
        public final LiteMessage defaultInstanceForType() {
            return this.defaultInstance;
        }

        @Override
        public final LiteMessage buildMessage() {
            // Building returns the partial message directly, with no further check at this level.
            return buildPartialMessage();
        }
    }
}
