/*
 * Both equals and hashCode throw a NullPointerException, through throw null, on every call.
 */
package unnamed;

public final class OpaqueKey {
    
    @Override
    public final boolean equals(Object object) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
