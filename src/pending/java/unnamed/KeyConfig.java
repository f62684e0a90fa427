/*
 * Message class in the protobuf-lite style holding three enum fields stored as raw numbers, each
 * exposed as a 1-based value where unrecognised numbers read as 1. Each setter stores its value
 * and sets its own presence bit in bitField0. w(action) answers the runtime's requests, including
 * the default instance, a builder, the schema and one lazily built shared parser.
 */
package unnamed;

public final class KeyConfig extends d4l implements q7l {
    private static final KeyConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int hashFunction;
    private int keyType;
    private int mode;

    static {
        // The default instance is registered with d4l for this class during class loading, before
        // any builder or parser uses it.
        KeyConfig defaultInstance = new KeyConfig();
        DEFAULT_INSTANCE = defaultInstance;
        d4l.s(KeyConfig.class, defaultInstance);
    }

    public static KeyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static n7n newBuilder() {
        return (n7n) DEFAULT_INSTANCE.o();
    }

    public final int getHashFunction() {
        // im.a maps the stored number, and an unrecognised result of 0 falls back to 1.
        int result = im.a(this.hashFunction);
        return result == 0 ? 1 : result;
    }

    /**
     * Stored 0..4 map to 1..5, so stored 3 gives 4; any other stored number yields 0, which is
     * returned as 1.
     */
    public final int getKeyType() {
        int keyType = this.keyType;
        int result = 1;
        if (keyType != 0) {
            result = 2;
            if (keyType != 1) {
                if (keyType != 2) {
                    result = 4;
                    if (keyType != 3) {
                        if (keyType != 4) {
                            result = 0;
                        } else {
                            result = 5;
                        }
                    }
                } else {
                    result = 3;
                }
            }
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    /**
     * Stored 0..5 map to 1..6, so stored 5 gives 6; any other stored number is returned as 1.
     */
    public final int getMode() {
        int mode = this.mode;
        int result = 1;
        if (mode != 0) {
            result = 2;
            if (mode != 1) {
                result = 3;
                if (mode != 2) {
                    result = 4;
                    if (mode != 3) {
                        result = 5;
                        if (mode != 4) {
                            if (mode != 5) {
                                result = 0;
                            } else {
                                result = 6;
                            }
                        }
                    }
                }
            }
        }
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public final void setHashFunction(int value) {
        // Bit 2 marks the hash function as set; key type uses bit 1 and mode uses bit 4.
        this.hashFunction = im.b(value);
        this.bitField0 |= 2;
    }

    public final void setKeyType(int value) {
        // Stores value - 1, so setKeyType(3) stores 2, which getKeyType maps back to 3.
        this.keyType = value - 1;
        this.bitField0 |= 1;
    }

    public final void setMode(int value) {
        // The inverse of getMode: setMode(6) stores 5.
        this.mode = value - 1;
        this.bitField0 |= 4;
    }

    @Override
    public final Object w(int action) {
        Object[] objects;
        // action is 1-based. 1 returns byte 1, 3 the schema, 4 a new instance, 5 a builder, 6 the
        // default instance and 7 the parser; 2 and any other value go to default.
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objects = new Object[]{"", "", l8n.a, "", w7n.a, "", g8n.a};
                return new k8l(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new KeyConfig();
            case 4:
                return new n7n(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, with a volatile field, publishes a single
                // ParserFactory2 that later readers see fully built.
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser parser2;
                    synchronized (KeyConfig.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new ParserFactory2(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                    parser = parser2;
                }
                return parser;
            default:
                throw null;
        }
    }
}
