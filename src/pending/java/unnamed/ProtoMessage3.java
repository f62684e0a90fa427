/*
 * Generated lite protobuf message with an extension, an info field, a presence bit field and a
 * repeated items list. dynamicMethod answers the runtime's numbered requests for the message's
 * info, new instances, builders and the shared default instance.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedLiteMessage implements MessageFactory {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private ProtoExtension extension_;
    private ProtoInfo info_;
    private int bitField0_;
    /**
     * Starts as the shared empty list.
     */
    private ProtoList items_ = ProtoLists.EMPTY_LIST;

    static {
        // The default instance is registered once, at class load, so the runtime can find it by
        // class before any message is parsed.
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        GeneratedLiteMessage.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedLiteMessage message) {
        // The request number is 1-based. Requests 1 to 6 return, in turn: byte 1, null, the
        // message info, a new empty message, a builder over the default instance, and the default
        // instance; any other number returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageClass.class, "", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
