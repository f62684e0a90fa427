/*
 * Compares two component specs and turns a null comparison result into 0, so callers always get an
 * Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NullableIntComparator extends Lambda implements Function2 {

    /**
     * Arity 2 matches the two-argument invoke.
     */
    public static final NullableIntComparator INSTANCE = new NullableIntComparator(2);

    @Override
    public final Object invoke(final Object first, final Object second) {
        final int t = 0;
        Integer result = ComponentComparator.compare((ComponentSpec) first, (ComponentSpec) second);
        return result != null ? result : t;
    }

    public NullableIntComparator(final int arity) {
        super(arity);
    }
}
