/*
 * Protocol-buffer-lite style message with two int fields and a presence bitfield. Its single
 * default instance is registered with LiteMessage when the class loads, and dynamicMethod answers
 * the runtime's numbered requests.
 */
package unnamed;

public final class ProtoMessage4 extends LiteMessage implements WrapperInterface {
    private int bitField0;
    private int intValue1_;
    private int intValue2_;
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();

    static {
        LiteMessage.registerDefault(ProtoMessage4.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Request numbers start at 1: 1 returns the initialized byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the shared default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifier.INSTANCE, "", EnumVerifier.DEFAULT});
            case 3:
                return new ProtoMessage4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
