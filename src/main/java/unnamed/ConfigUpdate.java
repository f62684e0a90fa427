/*
 * Wraps a set of changed config keys as a value object; equality, hashing and the string form all
 * come from that set, so updates with equal key sets compare equal.
 */
package unnamed;

import java.util.HashSet;

/** Holds the keys that changed in a config update. */
public final class ConfigUpdate {
    public final HashSet updatedKeys;

    public ConfigUpdate(HashSet hashSet) {
        this.updatedKeys = hashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigUpdate)) {
            return false;
        }
        return this.updatedKeys.equals(((ConfigUpdate) obj).updatedKeys);
    }

    @Override
    public final int hashCode() {
        // Equal key sets give equal hashes, as equals requires.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}
