/*
 * Defines a message type with ten private fields and one shared default instance, which the static
 * block creates and registers through kem.i. Its n method answers numbered requests by returning
 * that instance, a MessageBuilder around it, a new instance, a knm built from the default instance
 * and a table of strings and enum verifiers, or the byte 1.
 */
package unnamed;

public final class ConfigMessage3 extends kem implements jlm {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message schema.
    private int zzd;
    private boolean zze;
    private int zzf;
    private boolean zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private String zzl;
    private String zzm;

    /**
     * A new instance starts with zzg true and both strings empty; the other fields keep Java
     * defaults.
     */
    public ConfigMessage3() {
        this.zzg = true;
        this.zzl = "";
        this.zzm = "";
    }

    @Override
    public final Object n(final int n, final kem message) {
        // Requests are shifted by one, so n of 1 reaches case 0; n of 2 and any unlisted value
        // return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ConfigMessage3.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(ConfigMessage3.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigMessage3();
            }
            case 2: {
                return new knm(ConfigMessage3.DEFAULT_INSTANCE, "", new Object[] { "", "", "", PrimaryEnumVerifier.INSTANCE, "", "", SecondaryEnumVerifier.INSTANCE, "", SharedEnumVerifier.INSTANCE, "", SharedEnumVerifier.INSTANCE, "", SharedEnumVerifier.INSTANCE, "", "" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage3();
        kem.i(ConfigMessage3.class, DEFAULT_INSTANCE);
    }
}
