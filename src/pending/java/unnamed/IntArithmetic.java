/*
 * Static entry point that passes four ints unchanged to IntCombiner.
 */
package unnamed;

public final class IntArithmetic {
    public static int combine(int a, int b, int c, int d) {
        return IntCombiner.combine(a, b, c, d);
    }
}
