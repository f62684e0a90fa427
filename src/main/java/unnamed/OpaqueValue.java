package unnamed;

public final class OpaqueValue {
    // Equality and hashing are not supported for this type.
    @Override
    public final boolean equals(Object obj) {
        // throw null throws NullPointerException, so any use as a key in a hash-based collection
        // fails.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
