/*
 * Extends the Kotlin Function marker type with a method returning an integer arity.
 */
package unnamed;

import kotlin.Function;

public interface ArityFunction<R> extends Function<R> {
    int getArity();
}
