/*
 * Final class that overrides equality and hashing; equals returns false for any argument that is
 * not an OpaqueToken.
 */
package unnamed;

public final class OpaqueToken {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OpaqueToken) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
