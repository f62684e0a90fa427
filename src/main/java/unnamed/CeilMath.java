/*
 * Rounds a float up to the next whole number and returns it as an int.
 */
package unnamed;

public final class CeilMath {
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }
}
