/*
 * Immutable box for an int whose equality and hash code both depend on value alone, so equal boxes
 * always hash alike.
 */
package unnamed;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntWrapper)) {
            return false;
        }
        return this.value == ((IntWrapper) o).value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
