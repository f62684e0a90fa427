/*
 * Holds two q77 objects, wrapping the shared min and max int functions, created once when the
 * class loads.
 */
package unnamed;

public final class MinMaxReducers {
    public static final q77 MAX_OP;
    public static final q77 MIN_OP;

    static {
        MIN_OP = new q77(MinIntFunction.INSTANCE);
        MAX_OP = new q77(MaxIntFunction.INSTANCE);
    }
}
