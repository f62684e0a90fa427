/*
 * A function that ignores its context and arguments and always evaluates to the number 0.0.
 */
package unnamed;

import java.util.List;

public final class ZeroValueFunction extends BaseFunction {
    public ZeroValueFunction(String name) {
        super(name);
    }

    @Override // unnamed.BaseFunction
    public final Value evaluate(Context context, List list) {
        return new NumberValue(0.0d);
    }
}
