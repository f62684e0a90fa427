/*
 * Holds a value in two volatile forms and reports its size from whichever form is set.
 */
package unnamed;

public final class LazyValueHolder2 {
    public volatile o7l primaryValue;
    public volatile ByteSequence secondaryValue;

    public LazyValueHolder2() {
    }

    /**
     * Uses secondaryValue's size if it is set, then primaryValue.f(), and 0 when both are null.
     * Each field is read once into a local, so the null check and the call see the same reference.
     */
    public final int size() {
        ByteSequence bytes = this.secondaryValue;
        if (bytes != null) {
            return bytes.size();
        } else {
            o7l value = this.primaryValue;
            return value != null ? value.f() : 0;
        }
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
