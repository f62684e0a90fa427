/*
 * Wraps a single long in an immutable value object whose equality, hash code and text form all
 * depend only on that long.
 */
package unnamed;

public final class TimestampNs {
    public final long value;

    public TimestampNs(long value) {
        this.value = value;
    }

    /**
     * Static, so the same text can be built from a raw long without a wrapper; for example, 5
     * gives TimestampNs(value=5).
     */
    public static String asString(long value) {
        return "TimestampNs(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false.
        if (object instanceof TimestampNs) {
            long other = ((TimestampNs) object).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return asString(value);
    }
}
