/*
 * Any equality or hash call on an instance throws NullPointerException.
 */
package unnamed;

public final class NonComparable {
    @Override
    public boolean equals(Object other) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
