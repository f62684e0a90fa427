/*
 * Message type with three boolean and three long fields, a bitmask, and unknownFields starting at
 * pjo.e. One default instance is created at class initialization and passed to reo.f. h maps
 * operation codes to a byte, an rjo, a new instance, an eqn builder or the default instance.
 */
package unnamed;

public final class SettingsMessage extends reo implements wio {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitmask_;
    private boolean enabled_;
    private boolean focused_;
    private long interval_;
    private boolean isValid_;
    private long timeout_;
    private long timestamp_;
    private pfo unknownFields = pjo.e;

    @Override // unnamed.reo
    public final Object h(int op, reo arg) {
        // op is shifted by one: op 1 gives byte 1, op 3 an rjo, op 4 a new SettingsMessage, op 5
        // an eqn over the default instance and op 6 the default instance; op 2 and any other code
        // throw NullPointerException.
        int i = op - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    return new eqn(DEFAULT_INSTANCE);
                }
                if (i != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new SettingsMessage();
        }
        // jnn.class sits at index 2 of this nine-entry array, which is handed to rjo together with
        // the default instance.
        Object[] objArr = {"", "", jnn.class, "", "", "", "", "", ""};
        SettingsMessage defaultInstance = DEFAULT_INSTANCE;
        return new rjo(defaultInstance, "", objArr);
    }

    static {
        // DEFAULT_INSTANCE is assigned before being passed to reo.f, and h reads it for ops 3, 5
        // and 6.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        reo.f(SettingsMessage.class, settingsMessage);
    }
}
