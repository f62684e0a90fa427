/*
 * Protocol-buffer-style message with a label, a count, three booleans and a nested config. One
 * default instance is built and registered when the class loads, and builders and the parser are
 * made from it. dynamicMethod hands out these objects by numeric code, and bits in bitField0_
 * record which optional fields are present.
 */
package unnamed;

public final class ProtoSettings extends ProtoMessageBase implements ProtoMessageView {
    private static final ProtoSettings DEFAULT_INSTANCE;
    /**
     * volatile so other threads see the lazily built parser fully constructed under double-checked
     * locking.
     */
    private static volatile MessageParser PARSER = null;
    private boolean active_;
    private int bitField0_;
    private ConfigMessage config_;
    private int count_;
    private boolean enabled_;
    private String label_ = "";
    private boolean visible_;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        ProtoMessageBase.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config_;
        // Never returns null: an unset config reads as the config type's default instance.
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public final int getCount() {
        return this.count_;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean getActive() {
        return this.active_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean getVisible() {
        return this.visible_;
    }

    public final boolean hasConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasFlag() {
        // Reads bit 32, separate from bit 1 for config and bit 2, which setLabel sets.
        return (this.bitField0_ & 32) != 0;
    }

    public final void setLabel(String str) {
        this.bitField0_ |= 2;
        this.label_ = str;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser messageParser;
        // Codes are shifted down by one: 1 gives byte 1, 3 the schema info, 4 a new empty message,
        // 5 a builder, 6 the default instance and 7 the parser; any other code throws.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            MessageParser messageParser2 = null;
            if (i2 == 3) {
                return new ProtoSettings();
            }
            if (i2 == 4) {
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                throw null;
            }
            MessageParser messageParser3 = PARSER;
            if (messageParser3 == null) {
                // PARSER is read again under the class lock so two racing threads still create
                // only one parser.
                synchronized (ProtoSettings.class) {
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser2 = new ParserFactory2(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                    }
                }
                messageParser = messageParser2;
            } else {
                messageParser = messageParser3;
            }
            return messageParser;
        }
        Object[] objArr = {"", "", "", "", "", "", ""};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
