/*
 * Lite message holding two double values, with one shared default instance created and registered
 * when the class loads. The framework calls dynamicMethod with an operation code to get the cached
 * initialization byte, schema info, a new instance, a builder or the default instance. The getters
 * only read the stored fields.
 */
package unnamed;

public final class CoordinateMessage extends LiteMessage implements MessageOrBuilder {
    private static final CoordinateMessage DEFAULT_INSTANCE;
    private double firstValue_;
    private int bitField0_;
    /**
     * Starts at 2, a value the default branch of dynamicMethod never stores, since that branch
     * only writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private double secondValue_;

    static {
        CoordinateMessage coordinateMessage = new CoordinateMessage();
        DEFAULT_INSTANCE = coordinateMessage;
        LiteMessage.registerDefaultInstance(CoordinateMessage.class, coordinateMessage);
    }

    public static CoordinateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage liteMessage) {
        // The code is shifted down by one, so i = 1 returns the cached byte and i = 4 returns a
        // new empty message.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CoordinateMessage();
            case 4:
                return new CoordinateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any code not listed, including i = 2, lands here: a null argument stores 0 and a
                // non-null one stores 1.
                this.memoizedIsInitialized = liteMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final double getFirstValue() {
        return this.firstValue_;
    }

    public final double getSecondValue() {
        return this.secondValue_;
    }
}
