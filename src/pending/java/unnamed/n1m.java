/*
 * Message type with one shared default instance, created and registered through nfl.i when the
 * class loads. n is a dispatcher keyed by methodIndex - 1. Index 0 gives byte 1, 2 gives an ool
 * descriptor, 3 a new instance, 4 a g1m wrapper around the default, and 5 the default itself. Any
 * other index, including 1, gives null.
 */
package unnamed;

public final class n1m extends nfl implements nml {
    /**
     * Must be set before n runs, because branches 2, 4 and 5 read it; the static block guarantees
     * this.
     */
    private static final n1m zzb;

    static {
        n1m defaultInstance = new n1m();
        zzb = defaultInstance;

        // Registration uses the same object stored in zzb, so both places refer to one default.
        nfl.i(n1m.class, defaultInstance);
    }
    private int zzd;
    /**
     * Starts at -1 rather than 0 in every new instance.
     */
    private int zze = -1;

    @Override
    public final Object n(int methodIndex, nfl arg) {
        // Example: methodIndex 4 gives index 3, which returns a fresh n1m.
        int index = methodIndex - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return n1m.zzb;
                    } else {
                        return new g1m(n1m.zzb);
                    }
                }
                return new n1m();
            }
            // The ool descriptor is built from the default instance, a string and a two-element
            // object array.
            Object[] objects = {"", ""};
            n1m defaultInstance = n1m.zzb;
            return new ool(defaultInstance, "", objects);
        } else {
            return (byte) 1;
        }
    }
}
