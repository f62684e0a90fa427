/*
 * Message type with one string field and a bit field. Its shared default instance is created and
 * registered with z2l when the class loads, and t answers requests by number.
 */
package unnamed;

public final class ProtoMessage5 extends z2l implements q5l {
    private static final ProtoMessage5 defaultInstance;

    private int bitField0;
    private String stringValue;

    static {
        defaultInstance = new ProtoMessage5();
        z2l.i(ProtoMessage5.class, defaultInstance);
    }

    private ProtoMessage5() {
        // Starts the string field as empty rather than null.
        stringValue = "";
    }

    @Override
    public final Object t(int what) {
        // Cases test what - 1, so what = 1 returns byte 1, 3 the e6l info, 4 a new instance, 5 a
        // ProtoMessage5Builder and 6 the default instance; 2 and any other value reach throw null,
        // which throws NullPointerException.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new e6l(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage5();
            case 4:
                return new ProtoMessage5Builder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
