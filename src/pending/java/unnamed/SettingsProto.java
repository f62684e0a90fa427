/*
 * A generated-style message with one string field and a bit field; the static initializer
 * registers a shared default instance, and dispatch answers the runtime's operation codes.
 */
package unnamed;

public final class SettingsProto extends BaseMessage implements ProtoMessage {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts as an empty string, not null.
     */
    private String text_ = "";

    static {
        BaseMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE = new SettingsProto());
    }

    // Returns the value the message runtime asks for with the given operation code.
    @Override // unnamed.BaseMessage
    public final Object dispatch(int i) {
        // Code 1 gives byte 1, 3 message info, 4 a new instance, 5 a factory, 6 the default; any
        // other code, including 2, throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
