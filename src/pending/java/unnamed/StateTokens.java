/*
 * Holds five nsg constants created once during class initialization, each from its own label such
 * as STATE_REG or PARAM_CLAUSE_0, so every reader shares the same instances.
 */
package unnamed;

public final class StateTokens {
    public static final nsg STATE_REG_KEY;
    public static final nsg STATE_COMPLETED_KEY;
    public static final nsg STATE_CANCELLED_KEY;
    public static final nsg NO_RESULT_KEY;
    public static final nsg PARAM_CLAUSE_KEY;

    static {
        nsg registered = new nsg("STATE_REG");
        STATE_REG_KEY = registered;
        nsg completed = new nsg("STATE_COMPLETED");
        STATE_COMPLETED_KEY = completed;
        nsg cancelled = new nsg("STATE_CANCELLED");
        STATE_CANCELLED_KEY = cancelled;
        nsg noResult = new nsg("NO_RESULT");
        NO_RESULT_KEY = noResult;
        PARAM_CLAUSE_KEY = new nsg("PARAM_CLAUSE_0");
    }
}
