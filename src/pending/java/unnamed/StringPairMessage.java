/*
 * Two-string message whose single default instance is created and registered when the class loads.
 * dispatch answers numbered requests with that instance, a new instance, a builder over the
 * default, schema info or the memoized byte. getLabel and getValue return key_ and value_
 * directly.
 */
package unnamed;

public final class StringPairMessage extends LiteMessage implements MessageFactory {
    private static final StringPairMessage DEFAULT_INSTANCE;

    static {
        StringPairMessage instance = new StringPairMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(StringPairMessage.class, instance);
    }

    private int bitField;
    private String key_ = "";
    /**
     * Starts at 2 and is changed only by dispatch's default branch, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String value_ = "";

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i, LiteMessage p1) {
        // Requests count from 1: 1 reads the memoized byte, 3 gives schema info, 4 a new instance,
        // 5 a builder and 6 the default; 2 and any other number store 1 or 0 for whether p1 is
        // non-null and return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);

            case 2:
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE, "",
                        new Object[]{
                                "",
                                "",
                                ""
                        });
            case 3:
                return new StringPairMessage();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                memoizedIsInitialized = p1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getLabel() {
        return key_;
    }

    public final String getValue() {
        return value_;
    }
}
