/*
 * Defines a protobuf-lite style message with a presence bitmask zzb, an int zze read as a kind, a
 * boolean, a string and a list. The static block registers its single DEFAULT_INSTANCE through
 * d4l.s, and getDefaultInstance returns that same object. Three has-methods read bits 0x1, 0x2 and
 * 0x4 of zzb. The runtime reaches everything else through w, which can hand out new instances, the
 * default instance or a shared parser.
 */
package unnamed;

public final class ConfigMessage2 extends d4l
        implements q7l {

    private static volatile c8l PARSER;
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int zzb;
    private int zze;
    private boolean zzg;
    private String zzf = "";
    private i5l zzh = i8l.e;

    static {
        d4l.s(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Tests bit 0x4 of zzb, so zzb 5 (0x1 and 0x4) gives true here and false for hasSecondary.
     */
    public final boolean hasOptionalFlag() {
        return ((zzb & 0x00000004) != 0);
    }

    public final boolean getEnabled() {
        return zzg;
    }

    public final i5l getItems() {
        return zzh;
    }

    public final int getItemsCount() {
        return zzh.size();
    }

    // Maps the stored number to its constant; unknown numbers give 1.
    public final int getKindCase() {
        int i;
        // Example: zze 3 gives 4. A zze of 9 falls to the default 0, which is then turned into 1,
        // so zze 0 and any value outside 0 to 6 both return 1.
        switch (zze) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 0;
                break;
        }
        if (i == 0) return 1;
        return i;
    }

    // Protobuf runtime hook; the argument selects the requested operation.
    @Override
    public final Object w(int method) {
        // The argument minus 1 picks the case. 1 returns the byte 1, 3 returns a k8l over the
        // default instance, 4 returns a new empty message, 5 returns an nlm wrapping the default,
        // 6 returns the default itself and 7 returns the shared parser. 2 or any other value
        // reaches throw null, which throws NullPointerException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", slm.a, "", "", ""};
                return new k8l(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigMessage2();
            }
            case 4: {
                return new nlm(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                c8l parser = PARSER;
                // PARSER is volatile, so the unlocked first read sees either null or a fully built
                // parser. The second read inside the lock keeps two racing threads from each
                // storing their own v3l.
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v3l(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final boolean hasPrimary() {
        return ((zzb & 0x00000001) != 0);
    }

    public final boolean hasSecondary() {
        return ((zzb & 0x00000002) != 0);
    }

    public final String getName() {
        return zzf;
    }
}
