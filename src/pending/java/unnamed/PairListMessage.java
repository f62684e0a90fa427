/*
 * Message class with four list fields that all start as the shared pjo.e value; the static block
 * registers its default instance with reo.f.
 */
package unnamed;

public final class PairListMessage extends reo implements wio {
    private static final PairListMessage DEFAULT_INSTANCE = new PairListMessage();

    private pfo firstEntries = pjo.e;
    private pfo secondEntries = firstEntries;
    private pfo thirdEntries = secondEntries;
    private pfo fourthEntries = thirdEntries;

    static {
        reo.f(PairListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int methodToInvoke, reo other) {
        // Codes are shifted down by one. Code 1 yields byte 1, 3 the field info, 4 a new instance,
        // 5 a pzj and 6 the default instance, and any other code throws NullPointerException.
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index == 2) {
                // Message info: the four repeated fields and their element types.
                Object[] fields = new Object[]{"", zyj.class, "", qyj.class, "", zyj.class, "", qyj.class};
                return new rjo(DEFAULT_INSTANCE, "", fields);
            } else if (index == 3) {
                return new PairListMessage();
            } else if (index == 4) {
                return new pzj(DEFAULT_INSTANCE);
            } else if (index == 5) {
                return DEFAULT_INSTANCE;
            } else {
                throw null;
            }
        } else {
            return (byte) 1;
        }
    }
}
