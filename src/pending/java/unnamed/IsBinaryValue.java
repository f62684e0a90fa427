/*
 * Stateless check, shared through INSTANCE, that accepts exactly the ints 0 and 1.
 */
package unnamed;

public final class IsBinaryValue implements a6k {
    public static final IsBinaryValue INSTANCE = new IsBinaryValue();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1;
    }
}
