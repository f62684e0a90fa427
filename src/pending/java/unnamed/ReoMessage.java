/*
 * A message type with five fields, each recorded in a presence bit mask when set. Instances,
 * builders and the schema object all come from dispatch, and newBuilder uses it to copy from the
 * shared default.
 */
package unnamed;

public final class ReoMessage extends ReoArgs implements ReoInterface {
    private int bitField;
    private int code;
    private int count;
    private boolean flag;
    private int kind;
    private long timestamp;

    private static final ReoMessage DEFAULT_INSTANCE;
    static {
        ReoMessage defaultInstance = new ReoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ReoArgs.registerDefaultInstance(ReoMessage.class, defaultInstance);
    }

    public static ReoBuilder newBuilder() {
        return (ReoBuilder) DEFAULT_INSTANCE.newMutableInstance();
    }

    @Override
    public final Object dispatch(int i, ReoArgs fabEnv) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the schema object, 4 a new empty
        // message, 5 a builder and 6 the default. Code 2 and any other value end in a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", EnumVerifiers.KIND, "", "", "", ""};
                return new rjo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ReoMessage();
            case 4:
                return new ReoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final void setCode(int value) {
        // Presence bits are kind 1, code 2, count 4, flag 8 and timestamp 16, so setCode then
        // setFlag leaves bitField at 10.
        this.bitField |= 2;
        this.code = value;
    }

    public final void setCount(int value) {
        this.bitField |= 4;
        this.count = value;
    }

    public final void setFlag(boolean value) {
        this.bitField |= 8;
        this.flag = value;
    }

    public final void setTimestamp(long value) {
        this.bitField |= 16;
        this.timestamp = value;
    }

    public final void setKind(int value) {
        // The value is stored minus one, so setKind(3) keeps 2.
        this.kind = value - 1;
        this.bitField |= 1;
    }
}
