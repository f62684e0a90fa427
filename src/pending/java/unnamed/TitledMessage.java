/*
 * A message type with title and description text, whose shared default instance is built once in
 * the static block and registered through kem.i. The method n dispatches on methodId - 1. Index 0
 * returns the stored initialization byte, 2 a knm over the default instance, 3 a new empty
 * message, 4 a builder on the default, and 5 the default itself. Any other index records whether
 * message was null and returns null.
 */
package unnamed;

public final class TitledMessage extends kem implements MessageFactory {
    private static final TitledMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * This stays 2 until n records a value. It then becomes 0 when the message passed in was null
     * and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private String title_ = "";
    private String description_ = "";

    static {
        TitledMessage titledMessage = new TitledMessage();
        DEFAULT_INSTANCE = titledMessage;
        kem.i(TitledMessage.class, titledMessage);
    }

    public static TitledMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(int methodId, kem message) {
        int index = methodId - 1;
        if (index != 0) {
            if (index == 2) {
                return new knm(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (index == 3) {
                return new TitledMessage();
            }
            if (index == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (index != 5) {
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getDescription() {
        return this.description_;
    }
}
