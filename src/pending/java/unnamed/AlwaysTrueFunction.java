package unnamed;

/**
 * A predicate that accepts every value.
 */
public final class AlwaysTrueFunction implements OneArgFunction {
	@Override
	public final Object invoke(Object value) {
		return Boolean.TRUE;
	}
}
