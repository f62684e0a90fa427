/*
 * Exposes two boolean measurement-service flags, both built once at class load with a default of
 * true, and reads each flag's current value on every call.
 */
package unnamed;

public final class SafelistFlagsImpl implements SafelistFlags {
    @Deprecated
    public static final BooleanFlag storeNullSafelistFlag;
    @Deprecated
    public static final BooleanFlag storeSafelistFlag;

    static {
        FlagBuilder factory = FlagFactory.DEFAULT;
        storeNullSafelistFlag = factory.createBoolean("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.createBoolean("measurement.service.store_safelist", true);
    }

    @Override
    public final boolean storeSafelist() {
        // Unboxing throws NullPointerException if the flag returns null.
        return ((Boolean) storeSafelistFlag.get()).booleanValue();
    }

    @Override
    public final boolean storeNullSafelist() {
        return ((Boolean) storeNullSafelistFlag.get()).booleanValue();
    }
}
