/*
 * A kdp message whose static default instance is built when the class loads and registered through
 * kdp.f. h answers the lookups that kdp makes by operation code.
 */
package unnamed;

public final class ProtoMessageLite extends kdp implements qhp {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    static {
        ProtoMessageLite instance = new ProtoMessageLite();
        DEFAULT_INSTANCE = instance;
        kdp.f(ProtoMessageLite.class, instance);
    }

    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private soo settings;

    @Override
    public final Object h(final int operation, final kdp a) {
        // Dispatches on operation - 1: 1 gives the byte 1, 3 a lip over the default instance, 4 a
        // new instance, 5 an epo over the default instance and 6 the default instance itself. Any
        // other code, including 2, throws.
        switch (operation - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new lip(
                        ProtoMessageLite.DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new epo(ProtoMessageLite.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessageLite.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
