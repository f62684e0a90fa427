/*
 * A key wrapping a string that may be null, with equality decided by bac.a on the two strings.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey implements u40.d {
    /**
     * A shared instance whose key is null.
     */
    public static final CacheKey EMPTY = new CacheKey(null);

    public final String key;

    public CacheKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        return bac.a(this.key, ((CacheKey) obj).key);
    }

    @Override
    public int hashCode() {
        // For a null key this yields 31, because Arrays.hashCode starts at 1 and adds 0 for a null
        // element.
        return Arrays.hashCode(new Object[]{this.key});
    }
}
