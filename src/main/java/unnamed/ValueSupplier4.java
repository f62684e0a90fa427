/*
 * Zero-argument Kotlin function type whose invoke returns an R.
 */
package unnamed;

import kotlin.Function;

public interface ValueSupplier4<R> extends Function<R> {
    R invoke();
}
