/*
 * A one-argument function that ignores its argument and always returns Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFunction implements Function1 {
	@Override
	public final Object invoke(Object value) {
		return Boolean.TRUE;
	}
}
