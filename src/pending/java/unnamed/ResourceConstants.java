/*
 * Holds a zero constant; class initialization also initializes ContextRegistry and DefaultValues
 * and reads DefaultValues.INSTANCE.value.
 */
package unnamed;

public final class ResourceConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        ContextRegistry.INSTANCE.getClass();
        Integer value = DefaultValues.INSTANCE.value;
    }
}
