/*
 * A message class with one default instance, created and registered through lul.e in the static
 * initializer. j answers operation requests with fresh instances, the shared default instance, or
 * objects built around it.
 */
package unnamed;

public final class CountedProtoMessage extends lul implements o2m {
    private static final CountedProtoMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zzf;
    private qvl zze = o4m.e;
    private String zzg = "";

    static {
        CountedProtoMessage countedProtoMessage = new CountedProtoMessage();
        DEFAULT_INSTANCE = countedProtoMessage;
        lul.e(CountedProtoMessage.class, countedProtoMessage);
    }

    // The argument selects which message operation is requested.
    @Override
    public final Object j(int i) {
        // Codes are 1-based: i = 1 gives byte 1, 3 gives a u5m over the default instance, 4 a new
        // message, 5 an apm over the default instance, and 6 the default itself. i = 2, i ≤ 0 and
        // i ≥ 7 reach default and throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new u5m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new CountedProtoMessage();
            case 4:
                return new apm(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
