/*
 * Message type with one shared default instance, created and registered in the static initializer;
 * handleMethod answers numbered requests, shifting the number down by one before dispatch.
 */
package unnamed;

public final class ProtoMessage6 extends ProtoMessageBase implements MessageView {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int bitField0_;
    private Object payload_;
    private int payloadCase_ = 0;
    private long value_ = 0;

    static {
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        ProtoMessageBase.registerDefault(ProtoMessage6.class, protoMessage6);
    }

    @Override
    public final Object handleMethod(int i, ProtoMessageBase base) {
        // Request 1 gives byte 1, 3 schema info, 4 a new instance, 5 a builder on the default and
        // 6 the default itself; 2 and any other number throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoMessage6Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
