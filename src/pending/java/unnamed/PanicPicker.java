/*
 * Picker that always returns the same result, built once in the constructor. The result carries an
 * INTERNAL status with the panic description and the given cause.
 */
package unnamed;

public final class PanicPicker extends Balancer.Picker {
    public final Balancer.PickResult $panicPickResult;

    public PanicPicker(Throwable cause) {
        CallStatus status = CallStatus.INTERNAL.withDescription("Panic! This is a bug!").withCause(cause);
        Balancer.PickResult okResult = Balancer.PickResult.EMPTY;
        // The check fails if the status is OK; an INTERNAL status never is, so construction
        // proceeds.
        ArgumentChecks.check("drop status shouldn't be OK", !status.isOk());
        this.$panicPickResult = new Balancer.PickResult(null, null, status, true);
    }

    /**
     * Ignores the pick arguments and returns the same stored result on every call.
     */
    @Override
    public final Balancer.PickResult pickPanic(Balancer.PickArgs args) {
        return this.$panicPickResult;
    }

    @Override
    public final String toString() {
        ToStrings.Helper helper = new ToStrings.Helper(PanicPicker.class.getSimpleName());
        helper.add("panicPickResult", this.$panicPickResult);
        return helper.toString();
    }
}
