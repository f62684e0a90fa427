/*
 * Holds five int fields, with zzh starting at 2, and a shared default instance that is registered
 * with nfl when the class loads.
 */
package unnamed;

public final class r3m extends nfl implements nml {
    private static final r3m zzb = new r3m();
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh = 2;

    @Override
    public final Object n(int method, nfl other) {
        // n switches on method - 1: 0 gives byte 1, 2 an ool, 3 a new r3m, 4 a c3m on zzb, 5 zzb
        // itself, and anything else null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        } else if (i != 2) {
            if (i == 3) {
                return new r3m();
            }
            if (i != 4) {
                if (i != 5) {
                    return null;
                }
                return zzb;
            }
            return new c3m(zzb);
        }
        return new ool(zzb, "", new Object[]{"", "", k3m.a, "", "", ""});
    }

    static {
        nfl.i(r3m.class, zzb);
    }
}
