/*
 * Defines a long flag named measurement.service.storage_consent_support_version from the shared
 * flag source and the constant 203600, and value() reads its current value. A null current value
 * would throw NullPointerException when unboxed.
 */
package unnamed;

public final class ConsentVersionFlag implements LongFlagProvider {
    @Override
    public final long value() {
        return ((Long) STORAGE_CONSENT_VERSION.get()).longValue();
    }

    @Deprecated
    public static final FlagDefinition STORAGE_CONSENT_VERSION;

    static {
        FlagSource type = (FlagSource) FlagFactory.shared.source;
        STORAGE_CONSENT_VERSION = new FlagDefinition("measurement.service.storage_consent_support_version", type, 203600L);
    }
}
