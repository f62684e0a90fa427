/*
 * Kotlin Function type with one apply method taking seven arguments.
 */
package unnamed;

import kotlin.Function;

public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {
    Object apply(Object arg1, Boolean arg2, Object arg3, Object arg4, Object arg5, CallContext arg6, Integer arg7);
}
