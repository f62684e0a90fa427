/*
 * Static table of six feature descriptors for usage-and-diagnostics settings.
 */
package unnamed;

public final class UsageAndDiagnosticsConfig {
    public static final FeatureDescriptor[] SETTINGS;
    static {
        // Each entry gives a name, -1, 1L and a flag; only el_capitan passes false and the other
        // five pass true. The array is a shared public instance, so an entry replaced by any
        // caller is seen by all callers.
        SETTINGS = new FeatureDescriptor[] {
                new FeatureDescriptor(
                        "usage_and_diagnostics_listener",
                        -1,
                        1L,
                        true),
                new FeatureDescriptor(
                        "usage_and_diagnostics_consents",
                        -1,
                        1L,
                        true),
                new FeatureDescriptor(
                        "usage_and_diagnostics_check_consents",
                        -1,
                        1L,
                        true),
                new FeatureDescriptor(
                        "usage_and_diagnostics_settings_access",
                        -1,
                        1L,
                        true),
                new FeatureDescriptor(
                        "el_capitan",
                        -1,
                        1L,
                        false),
                new FeatureDescriptor(
                        "stats",
                        -1,
                        1L,
                        true) };

    }
}
