/*
 * Lite protocol-buffer style message holding a config section, a limit, three flags and a name. A
 * shared default instance is registered when the class loads. dynamicMethod hands out metadata,
 * new instances, builders and a lazily built parser.
 */
package unnamed;

public final class ClientConfigMessage extends BaseProtoMessage implements ProtoMessageOrBuilder {
    private static final ClientConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 marks limit, 2 marks name and 32 marks verbose, as read by hasLimit and
     * hasVerbose and set by setName.
     */
    private int bitField0_;
    private ConfigSection config_;
    private int limit_;
    private boolean enabled_;
    private boolean active_;
    private boolean verbose_;
    private String name_ = "";

    static {
        ClientConfigMessage clientConfigMessage = new ClientConfigMessage();
        DEFAULT_INSTANCE = clientConfigMessage;
        BaseProtoMessage.registerDefaultInstance(ClientConfigMessage.class, clientConfigMessage);
    }

    public static ClientConfigBuilder newBuilder() {
        return (ClientConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i - 1, so a value of 1, or anything outside 0 and 2 to 6, reaches throw
        // null and raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The seven-entry string table is passed with the default instance into
                // ProtoMessageInfo.
                Object[] objArr = {"", "", "", "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ClientConfigMessage();
            case 4:
                return new ClientConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so a parser published by one thread is seen fully built by
                // others; the recheck under the class lock keeps a second thread from creating
                // another one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final ConfigSection getConfig() {
        ConfigSection config = this.config_;
        // An unset config reads as ConfigSection's default instance instead of null.
        return config == null ? ConfigSection.getDefaultInstance() : config;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean getActive() {
        return this.active_;
    }

    public final boolean hasVerbose() {
        return (this.bitField0_ & 32) != 0;
    }

    public final boolean getVerbose() {
        return this.verbose_;
    }

    public final void setName(String name_) {
        this.bitField0_ |= 2;
        this.name_ = name_;
    }

    public final boolean hasLimit() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getLimit() {
        return this.limit_;
    }

    public final String getName() {
        return this.name_;
    }
}
