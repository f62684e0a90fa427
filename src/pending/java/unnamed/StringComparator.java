package unnamed;

import java.util.Comparator;

/**
 * Compares the string forms of two objects. Can accept nulls.
 */
public final class StringComparator implements Comparator<Object> {

	@Override
	public final int compare(Object a, Object b) {
		return NullableComparison.compareValues(a != null ? a.toString() : null, b != null ? b.toString() : null);
	}

}
