/*
 * Immutable wrapper around an int that compares and hashes only by that int, so separately built
 * instances with the same value are equal.
 */
package unnamed;

import java.util.List;

public final class AfMode {
    /**
     * Shared instances for the values 0 through 5, in ascending order.
     */
    public static final List<AfMode> VALUES = CollectionUtils2.listOfVarargs(new AfMode[]{new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3), new AfMode(4), new AfMode(5)});
    public final int value;

    public AfMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AfMode) && this.value == ((AfMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringHelpers.wrap("AfMode(value=", this.value, ')');
    }
}
