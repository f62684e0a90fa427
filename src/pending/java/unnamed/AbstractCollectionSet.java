/*
 * Gives set subclasses value-based equality and hashing built only on size, containsAll and
 * iterator, in line with the java.util.Set contract. Both methods are final, so subclasses cannot
 * change them.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractCollectionSet extends AbstractCollection2 implements Set{

	public transient CachedSetView cachedView;

	@Override
	public final boolean equals(Object other) {
		boolean result;

		if (other == this) {
			result = true;
		} else if (other instanceof Set) {
			Set set = (Set) other;

			try {
				// Equal sizes plus containing every element of the other set imply equality. If
				// containsAll throws NullPointerException or ClassCastException on the other set's
				// elements, the sets count as unequal.
				if (this.size() == set.size()) {
					result = !this.containsAll(set) ? false : true;
				} else {
					result = false;
				}
			} catch (NullPointerException throwable) {
				result = false;
			} catch (ClassCastException throwable) {
				result = false;
			}
		} else {
			result = false;
		}

		return result;
	}

	@Override
	public final int hashCode() {
		int result = 0;
		Iterator iterator = this.iterator();

		Object object;

		while (iterator.hasNext()) {
			object = iterator.next();

			// Null elements add zero and the sum wraps on overflow, so {1, null} hashes to 1 in
			// any iteration order.
			result += object != null ? object.hashCode() : 0;
		}

		return result;
	}

}
