/*
 * Message type with one int mode field and a bitField0_ bitmask. A single default instance is
 * created at class initialization and passed to lul.e. j maps operation codes to a byte, a u5m, a
 * new instance, a qqm builder or the default instance.
 */
package unnamed;

public final class PreferenceMessage extends lul implements o2m {
    private static final PreferenceMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int mode_;

    public static qqm newBuilder() {
        // Gets a builder by calling k on the default instance and casting the result to qqm.
        return (qqm) DEFAULT_INSTANCE.k();
    }

    @Override // unnamed.lul
    public final Object j(int op) {
        // Codes are shifted down by one: op 1 returns byte 1, op 3 a u5m, op 4 a new
        // PreferenceMessage, op 5 a qqm over the default instance and op 6 the default instance;
        // op 2 and any other code throw NullPointerException.
        int i = op - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    return new qqm(DEFAULT_INSTANCE);
                }
                if (i != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new PreferenceMessage();
        }
        Object[] objArr = {"", "", wqm.a};
        PreferenceMessage defaultInstance = DEFAULT_INSTANCE;
        return new u5m(defaultInstance, "", objArr);
    }

    public static void setMode(PreferenceMessage preferenceMessage, int i) {
        // The stored value is one less than the argument, so setMode(p, 3) stores 2; bit 0 of
        // bitField0_ is then set.
        preferenceMessage.mode_ = i - 1;
        preferenceMessage.bitField0_ |= 1;
    }

    static {
        // DEFAULT_INSTANCE is assigned before being passed to lul.e; both newBuilder and j read
        // this field.
        PreferenceMessage preferenceMessage = new PreferenceMessage();
        DEFAULT_INSTANCE = preferenceMessage;
        lul.e(PreferenceMessage.class, preferenceMessage);
    }
}
