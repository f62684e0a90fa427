/*
 * Message type with five int fields and one shared default instance, handed to reo.f when the
 * class initializes.
 */
package unnamed;

public final class CountersMessage extends reo implements wio {
    private static final CountersMessage DEFAULT_INSTANCE;
    // Message fields are resolved by name by the protobuf runtime
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;

    static {
        CountersMessage defaultInstance = new CountersMessage();
        DEFAULT_INSTANCE = defaultInstance;
        reo.f(CountersMessage.class, defaultInstance);
    }

    /**
     * Dispatches on methodToInvoke - 1: 0 gives the fixed byte 1, 2 an rjo over the default and
     * field table, 3 a new instance, 4 a qgn wrapping the default, 5 the default itself.
     */
    @Override
    public final Object h(int methodToInvoke, reo arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", h0n.a_4, ""};
                CountersMessage defaultInstance = DEFAULT_INSTANCE;
                return new rjo(defaultInstance, "", objects);
            case 3:
                return new CountersMessage();
            case 4:
                return new qgn(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Any other case, including 1, throws NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
