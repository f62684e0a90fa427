/*
 * A Kotlin Function with six parameter types and result R, declaring no members.
 */
package unnamed;

import kotlin.Function;

public interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> extends Function<R> {}
