/*
 * Protocol-buffer-style message with a name string, two booleans and an int, plus a bit field that
 * records which optional fields are set. Static initialization creates the default instance and
 * registers it with GeneratedMessage. dynamicMethod answers the runtime's numbered requests with
 * that default, a new builder, a fresh instance, message info, a parser created once and shared,
 * or the byte 1.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessage implements MessageOrBuilder {

    private static final ProtoConfigMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: setName sets bit 1, and the hasOptional methods read bits 2, 4 and 8.
     */
    private int zzb;

    private boolean zzf;

    private boolean zzg;

    private int zzh;

    private String zze = "";

    private static volatile MessageParser PARSER;

    static {
        ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = protoConfigMessage;
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage.class, protoConfigMessage);
    }

    public final boolean isActive() {
        return this.zzg;
    }

    public final int getCount() {
        return this.zzh;
    }

    public final String getName() {
        return this.zze;
    }

    public final boolean isEnabled() {
        return this.zzf;
    }

    public final boolean hasOptional2() {
        return (this.zzb & 2) != 0;
    }

    public final void setName(String value) {
        // getClass() throws NullPointerException on a null value before any field changes.
        value.getClass();
        this.zzb |= 1;
        this.zze = value;
    }

    public final boolean hasOptional4() {
        return (this.zzb & 4) != 0;
    }

    public final boolean hasOptional8() {
        return (this.zzb & 8) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch tests i minus 1. For example, i = 7 reaches case 6 and returns the parser,
        // and i = 1 reaches case 0 and returns 1. Any value without a case runs throw null, which
        // throws NullPointerException.
        switch (i - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                ProtoConfigMessageBuilder builder = new ProtoConfigMessageBuilder(DEFAULT_INSTANCE);
                return builder;
            case 3:
                ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
                return protoConfigMessage;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                ProtoConfigMessage protoConfigMessage2 = DEFAULT_INSTANCE;
                String str = "";
                RawMessageInfo rawMessageInfo = new RawMessageInfo(protoConfigMessage2, str, objArr);
                return rawMessageInfo;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the class, with a volatile field, means racing threads
                // create only one parser.
                if (messageParser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            ProtoConfigMessage defaultInstance = DEFAULT_INSTANCE;
                            ParserFactory2 parserFactory2 = new ParserFactory2(defaultInstance);
                            messageParser = parserFactory2;
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
