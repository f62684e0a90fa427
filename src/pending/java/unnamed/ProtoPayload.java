/*
 * Message type with one shared default instance, registered with LiteMessageBase when the class
 * loads, and a dispatch method that the runtime calls with an operation number.
 */
package unnamed;

public final class ProtoPayload extends LiteMessageBase implements LiteMessageSource {
    private static final ProtoPayload DEFAULT_INSTANCE;

    static {
        ProtoPayload protoPayload = new ProtoPayload();
        // DEFAULT_INSTANCE is assigned before registration, so it is already set whenever
        // registerDefault or dispatch reads it.
        DEFAULT_INSTANCE = protoPayload;
        LiteMessageBase.registerDefault(ProtoPayload.class, protoPayload);
    }

    // Message runtime callbacks, selected by operation number
    @Override
    public final Object dispatch(int operation, LiteMessageBase args) {
        // The switch is on operation minus one. Operation 1 returns byte 1, 3 a MessageSchemaInfo
        // over the default instance, 4 a new empty message, 5 a builder seeded with the default
        // instance, and 6 the default instance itself.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ProtoPayload();
            case 4:
                return new ProtoPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    private int bitField0_;
    private long byteCount_;
    private long sequenceNumber_;
    private long timestampStart_;
    private long timestampEnd_;
    private long durationMillis_;
}
