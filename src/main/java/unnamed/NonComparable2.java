/*
 * Class whose equals and hashCode each execute `throw null`, which raises a NullPointerException,
 * so its instances cannot be compared or used as hash keys.
 */
package unnamed;

public final class NonComparable2 {
    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
