/*
 * Lite message with two fields, version (number 1) and params (number 3); bit 0 of bitField0_
 * marks params as set. A static default instance backs newBuilder, parseFrom, getDefaultInstance
 * and every Builder. dynamicMethod answers the base class by Method ordinal. getParams returns the
 * params default instance while none is set.
 */
package unnamed;

public final class VersionedParams extends LiteMessage<VersionedParams, VersionedParams.Builder> implements LiteMessageView {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 3;

    private ParamsMessage params_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private int bitField0_;
    private static volatile KeyTemplateHolder<VersionedParams> PARSER;

    /**
     * Null-checks the message, stores params and sets bit 0 of bitField0_.
     */
    public static void setParams(VersionedParams message, ParamsMessage params) {
        message.getClass();
        message.params_ = params;
        message.bitField0_ |= 0x1;
    }

    public static VersionedParams.Builder newBuilder() {
        return (VersionedParams.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parsing goes through the base class, with DEFAULT_INSTANCE as the prototype.
     */
    public static VersionedParams parseFrom(ByteData whirl, ExtensionRegistry dia) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, whirl, dia);
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final LiteMessage.Builder newBuilderForType() {
        return createBuilderForType();
    }

    @Override
    public final LiteMessage getDefaultInstanceForType() {
        return defaultInstanceForType();
    }

    @Override
    public final Object dynamicMethod(LiteMessage.Method method) {
        // Ordinal 1 and any ordinal above 6 reach default, which throws NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"bitField0_", "version_", "params_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new VersionedParams();
            case 4:
                return new VersionedParams.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and checked again under the class
                // lock, so concurrent first calls still create and share one parser.
                KeyTemplateHolder<VersionedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final ParamsMessage getParams() {
        return this.params_ == null ? ParamsMessage.getDefaultInstance() : this.params_;
    }

    public final int getVersion() {
        return this.version_;
    }

    static {
        // Creates the default instance that newBuilder, parseFrom and each Builder start from, and
        // registers it with the base class under this class.
        DEFAULT_INSTANCE = new VersionedParams();
        LiteMessage.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends LiteMessage.Builder<VersionedParams, Builder> implements LiteMessageView {
        public Builder() {
            super(VersionedParams.getDefaultInstance());
        }

        @Override
        public final LiteMessage buildPartial() {
            return buildPartialMessage();
        }

        @Override
        public final LiteMessage getDefaultInstanceForType() {
            return defaultInstance;
        }
    }
}
