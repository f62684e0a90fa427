/*
 * Message type holding two kind numbers, with every framework hook served by dynamicMethod through
 * an integer code. The static block builds one default instance and registers it with ProxyHandle;
 * that instance is the template passed to the field info, the builder and the lazily created
 * parser.
 */
package unnamed;

public final class KindPairMessage extends ProxyHandle implements ResultProvider {
    private int bitField0;
    private int firstKind_;
    private int secondKind_;
    private static final KindPairMessage DEFAULT_INSTANCE;
    private static volatile StreamParser PARSER;

    static {
        KindPairMessage kindPairMessage = new KindPairMessage();
        DEFAULT_INSTANCE = kindPairMessage;
        ProxyHandle.registerDefaultInstance(KindPairMessage.class, kindPairMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        KindPairMessage that = DEFAULT_INSTANCE;

        // The code is shifted down by one, so method 1 returns the byte 1, 3 the field info, 4 a
        // fresh instance, 5 a builder, 6 the default instance and 7 the shared parser.
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] fields = new Object[]{"", "", KindVerifier.INSTANCE, "", KindVerifier.INSTANCE};
                return new ProtoMessageInfo(that, "", fields);
            case 3:
                return new KindPairMessage();
            case 4:
                return new KindPairMessageBuilder(that);
            case 5:
                return that;
            case 6:
                StreamParser parser = PARSER;
                if (parser == null) {
                    synchronized (KindPairMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(that);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * Maps the stored number through KindNumbers.forNumber and turns a result of 0 into 1;
     * getSecondKind does the same for the second field.
     */
    public final int getFirstKind() {
        int kind = KindNumbers.forNumber(this.firstKind_);
        return kind == 0 ? 1 : kind;
    }

    public final int getSecondKind() {
        int kind = KindNumbers.forNumber(this.secondKind_);
        return kind == 0 ? 1 : kind;
    }

}
