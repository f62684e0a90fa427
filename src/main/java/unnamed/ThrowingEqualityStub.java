/*
 * Both equals and hashCode throw NullPointerException, through throw null, on every call.
 */
package unnamed;

public final class ThrowingEqualityStub {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
