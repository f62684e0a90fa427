/*
 * Implements r6l with all three methods executing throw null, so calling any of them ends in a
 * NullPointerException.
 */
package unnamed;

public final class StubImplementation implements r6l {
    @Override
    public final int d() {
        throw null;
    }

    @Override
    public final boolean zza() {
        throw null;
    }

    @Override
    public final o7l zzb() {
        throw null;
    }
}
