/*
 * Shared filter that allows only 0 through 3 and rejects every other value, negatives included.
 */
package unnamed;

public final class IntFilterSingleton implements IntFilter {

    public static final IntFilterSingleton INSTANCE = new IntFilterSingleton();

    @Override
    public final boolean isAllowed(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
