/*
 * Lite message for a retry policy, with a timeout that defaults to -1 and an interval that
 * defaults to 1000. Its default instance is registered when the class loads.
 */
package unnamed;

public final class RetryPolicyMessage extends BaseLiteMessage implements LiteMessageOrBuilder {
    private static final RetryPolicyMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private long timeoutMillis_ = -1;
    private int intervalMillis_ = 1000;

    static {
        RetryPolicyMessage retryPolicyMessage = new RetryPolicyMessage();
        DEFAULT_INSTANCE = retryPolicyMessage;
        BaseLiteMessage.registerDefaultInstance(RetryPolicyMessage.class, retryPolicyMessage);
    }

    private RetryPolicyMessage() {
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Any i whose i - 1 is not 0, 2, 3, 4 or 5 reaches throw null and raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table holds three string entries followed by RetryEnumVerifier.INSTANCE.
                Object[] objArr = {"", "", "", RetryEnumVerifier.INSTANCE};
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RetryPolicyMessage();
            case 4:
                return new RetryPolicyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
