/*
 * Merges the entries of one LiteMap into another. It returns the target itself when that target is
 * mutable, and a new map when the target is read-only.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMergeUtils {

	// Copies a read-only target before merging the source entries into it.
	public static final LiteMap mergeMaps(Object first, Object second) {
		LiteMap target = (LiteMap) first;
		AbstractMap source = (LiteMap) second;
		// An empty source returns the target untouched, even when it is read-only.
		if (!source.isEmpty()) {
			if (!target.mutable) {
				// An empty read-only target is replaced by a fresh map rather than copied.
				if (target.isEmpty()) {
					target = new LiteMap();
				} else {
					target = new LiteMap(target);
					target.mutable = true;
				}
			}
			target.ensureMutable();
			if (!source.isEmpty()) {
				target.putAll(source);
			}
		}
		return target;
	}

}
