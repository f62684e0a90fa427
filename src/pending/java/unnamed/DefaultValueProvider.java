/*
 * Implements three small callbacks.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultValueProvider implements InstanceFactory, DoubleOperator, TaskContinuation
{
    @Override
    public final Object create() {
        // A new empty list on each call, so callers never share an instance.
        return new ArrayList<>();
    }

    @Override
    public final double applyAsDouble(final double v) {
        final float[] coefficients = TransferCurves.coefficients;
        // Maps v through TransferCurves.apply with the shared curve parameters.
        return TransferCurves.apply(TransferCurves.parameters, v);
    }

    @Override
    public final Task then(final Object o) {
        final com.google.firebase.remoteconfig.internal.c.a response = (com.google.firebase.remoteconfig.internal.c.a)o;
        // Ignores the remote-config response and returns a task that has already completed with a
        // null result.
        return Tasks.forResult(null);
    }
}
