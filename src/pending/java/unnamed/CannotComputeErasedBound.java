/*
 * A lazy lambda that, when invoked, builds a ua5 value of kind CANNOT_COMPUTE_ERASED_BOUND whose
 * single argument is the held type's string form.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CannotComputeErasedBound extends Lambda implements ValueSupplier4 {
    public final iui type;

    public CannotComputeErasedBound(iui type) {
        super(0);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        String[] args = {type.toString()};
        return ua5.c(ta5.CANNOT_COMPUTE_ERASED_BOUND, args);
    }
}
