package unnamed;

public final class ConstantMinusOneFunction implements OneArgFunction {
	@Override
	public final Object invoke(Object value) {
		// Rejects a null argument; the result is always -1.
		value.getClass();
		Marker marker = MarkerDefaults.DEFAULT_MARKER;
		return -1;
	}
}
