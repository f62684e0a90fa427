/*
 * Message type with three private fields. Its default instance is registered with kem when the
 * class loads, and n returns objects built around that default.
 */
package unnamed;

public final class ConfigMessage extends kem implements jlm {
    private static final ConfigMessage defaultInstance;
    private int version_;
    private s7m data_ = s7m.b;
    private int signalType_;

    static {
        ConfigMessage instance = new ConfigMessage();
        defaultInstance = instance;
        kem.i(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object n(int i, kem message) {
        // The switch tests i - 1, so i = 1 returns byte 1, 3 a knm over three empty strings, 4 a
        // new instance, 5 an oxk, and 6 the default instance; 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new knm(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new oxk(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

}
