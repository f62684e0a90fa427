/*
 * Generated-style message whose single default instance is registered with the runtime base class
 * when the class loads. dynamicMethod maps a mode number to the object the runtime needs: an
 * initialized marker, message info, a new instance, a builder or the default instance.
 */
package unnamed;

public final class EventMessage extends LiteMessageBase implements LiteMessageView {
    /**
     * Created before the static block runs, so registration always sees a built instance.
     */
    private static final EventMessage defaultInstance = new EventMessage();
    private int bitField;
    private long timestamp;
    private boolean enabled;

    static {
        LiteMessageBase.registerDefaultInstance(EventMessage.class, defaultInstance);
    }

    // Returns the object the runtime asks for by mode.
    @Override
    public final Object dynamicMethod(int mode, LiteMessageBase args) {
        // Shifted by one, so mode 1 returns the byte 1, mode 3 the message info, 4 a fresh
        // instance, 5 a builder and 6 the default instance. Modes 2, 7 and any other value throw.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                EventMessage defaultInstance2 = defaultInstance;
                return new RawMessageInfo(defaultInstance2, "", fields);
            case 3:
                return new EventMessage();
            case 4:
                return new EventMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
