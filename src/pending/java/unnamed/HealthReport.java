/*
 * Message type with one shared default instance zzg, registered through reo.f when the class
 * loads. h() answers by methodToInvoke: 1 gives (byte) 1, 3 an rjo over zzg and a table, 4 a new
 * instance, 5 an l5o on zzg, and 6 zzg. 2 and every other value reach throw null.
 */
package unnamed;

public final class HealthReport extends reo implements wio {
    private static final HealthReport zzg = new HealthReport();
    // Read by the message runtime through reflection
    private int zzb;
    private int zzd;
    private int zze;
    private long zzf;

    static {
        reo.f(HealthReport.class, zzg);
    }

    @Override
    public final Object h(int methodToInvoke, reo reoArgs) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new rjo(zzg, "", new Object[]{"", "", ddn.a_4, "", ""});
            case 3:
                return new HealthReport();
            case 4:
                return new l5o(zzg);
            case 5:
                return zzg;
            default:
                throw null;
        }
    }
}
