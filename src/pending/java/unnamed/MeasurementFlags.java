/*
 * Exposes one deprecated boolean flag that defaults to false, and returns its value from
 * isDisabled as the FlagSource answer.
 */
package unnamed;

public final class MeasurementFlags implements FlagSource {
    @Deprecated
    public static final BooleanFlag disableFirebaseInstanceId = FlagFactory.DEFAULT.booleanFlag("measurement.integration.disable_firebase_instance_id", false);

    @Override
    public final boolean isDisabled() {
        return ((Boolean) disableFirebaseInstanceId.get()).booleanValue();
    }
}
