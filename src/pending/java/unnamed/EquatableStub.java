/*
 * Implements u40.d with equals and hashCode methods that both throw instead of returning a value.
 */
package unnamed;

public final class EquatableStub implements u40.d {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
