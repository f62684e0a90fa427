/*
 * Lite message class with a default instance registered at class load. dynamicMethod dispatches on
 * an operation code to return a marker byte, schema info, a new message, a builder, the default
 * instance or a shared parser.
 */
package unnamed;

public final class SettingsMessage3 extends LiteMessage implements MessageView {
    private static volatile MessageParser PARSER;
    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    // The zz fields are read reflectively by the message schema.
    private int zzb;
    private boolean zzf;
    private SettingsConfig zzk;
    private boolean zzl;
    private boolean zzm;
    private PendingSetting zzn;
    private ByteSeq zze = ByteSeq.EMPTY;
    private String zzg = "";
    private ProtoList zzh = ArrayProtoList.EMPTY;
    /**
     * zzi starts as the same empty list object as zzh, because zzh is initialized on the line
     * above.
     */
    private ProtoList zzi = zzh;
    private IntProtoList zzj = IntArrayProtoList.EMPTY;

    static {
        // Registration ties the class to DEFAULT_INSTANCE, which the schema, builder and parser
        // branches also start from.
        LiteMessage.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one: 1 returns byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser; 2 and any other value reach throw
        // null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                MessageParser messageParser = PARSER;
                                if (messageParser == null) {
                                    // Double-checked locking: PARSER is volatile, so the second
                                    // read under the class lock sees a parser another thread
                                    // stored, and only one is created.
                                    synchronized (SettingsMessage3.class) {
                                        messageParser = PARSER;
                                        if (messageParser == null) {
                                            messageParser = new ParserFactory2(DEFAULT_INSTANCE);
                                            PARSER = messageParser;
                                        }
                                    }
                                }
                                return messageParser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage3();
            }
            // The schema pairs the default instance with this object table, one slot of which
            // holds the shared default value.
            Object[] objects = {"", "", "", "", "", "", "", ProtoDefaults.DEFAULT_VALUE, "", "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
