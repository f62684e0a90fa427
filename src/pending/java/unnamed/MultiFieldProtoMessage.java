/*
 * A message class with one default instance, created and registered through reo.f in the static
 * initializer. h answers operation requests from its first argument and never reads the second.
 */
package unnamed;

public final class MultiFieldProtoMessage extends reo implements wio {
    private static final MultiFieldProtoMessage DEFAULT_INSTANCE;
    private int zzb;
    private epn zzd;
    private int zze;
    private e4o zzh;
    private x3o zzi;
    private int zzj;
    private p3o zzk;
    private String zzf = "";
    private String zzg = "";

    static {
        MultiFieldProtoMessage multiFieldProtoMessage = new MultiFieldProtoMessage();
        DEFAULT_INSTANCE = multiFieldProtoMessage;
        reo.f(MultiFieldProtoMessage.class, multiFieldProtoMessage);
    }

    // The first argument selects which message operation is requested.
    @Override
    public final Object h(int i, reo other) {
        // Codes are 1-based: i = 1 gives byte 1, 3 gives an rjo over the default instance whose
        // object table includes h3o.a and jz2.e, 4 a new message, 5 a jpn over the default
        // instance, and 6 the default itself. i = 2, i ≤ 0 and i ≥ 7 throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                jz2 enumVerifier = jz2.e;
                return new rjo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", h3o.a, "", "", "", "", "", enumVerifier, ""});
            case 3:
                return new MultiFieldProtoMessage();
            case 4:
                return new jpn(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
