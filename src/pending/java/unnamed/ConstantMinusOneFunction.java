/*
 * A one-argument function that returns -1 for any argument; a null argument first throws a
 * NullPointerException from getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantMinusOneFunction implements Function1 {
	@Override
	public final Object invoke(Object value) {
		value.getClass();
		Marker marker = MarkerDefaults.DEFAULT_MARKER;
		return -1;
	}
}
