/*
 * Message type with an enabled flag and delay settings that default to 100, 1000 and 300. Its
 * single default instance is registered with LiteMessage when the class loads.
 */
package unnamed;

public final class RetryConfig
        extends LiteMessage
        implements MessageView {
    private static final RetryConfig DEFAULT_INSTANCE;
    private int zzb;
    private boolean zze;
    private long zzd = 100L;
    private long zzh = 1000L;
    private long zzg = 300L;
    private boolean zzf;

    private RetryConfig() {
    }

    public static RetryConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation codes are shifted by one: 1 returns byte 1, 3 returns schema info, 4 a new
        // instance, 5 a builder over the default, and 6 the default itself; any other code throws.
        switch (i - 1) {
            default: {
                throw null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new LiteBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new RetryConfig();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", "", "", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    static {
        RetryConfig retryConfig = new RetryConfig();
        DEFAULT_INSTANCE = retryConfig;
        LiteMessage.registerDefault(RetryConfig.class, retryConfig);
    }

    public final boolean isEnabled() {
        return this.zze;
    }

    public final long getInitialDelayMillis() {
        return this.zzd;
    }

    /**
     * Returns zzh, which defaults to 1000; zzg holds a separate value that defaults to 300.
     */
    public final long getMaxDelayMillis() {
        return this.zzh;
    }
}
