/*
 * Implements a two-argument script function that returns the string stored under a key in this
 * function's variable scope, or the given default when nothing is stored there.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class GetValueFunction extends AbstractFunction {

    public final FunctionScope variableStore;

    public GetValueFunction(FunctionContext functionContext, FunctionScope variableStore) {
        super("getValue");
        this.variableStore = variableStore;
    }

    @Override
    public final ValueObject call(EvaluationContext evalContext, List args) {
        ArgumentChecks.checkCount(2, "getValue", args);
        // Both arguments are evaluated before the lookup, so the default expression is evaluated
        // even when a stored value is found.
        ValueObject key = evalContext.interpreter.evaluate(evalContext, (ValueObject) args.get(0));
        ValueObject defaultValue = evalContext.interpreter.evaluate(evalContext, (ValueObject) args.get(1));
        String name = key.asString();
        FunctionScope scope = this.variableStore;
        Map values = (Map) scope.registry.valuesByScope.get(scope.scopeKey);
        String value;
        // A missing scope map, a missing key and a stored null all fall through to returning the
        // default.
        if (values != null && values.containsKey(name)) {
            value = (String) values.get(name);
        } else {
            value = null;
        }
        if (value != null) {
            return new StringValue2(value);
        } else {
            return defaultValue;
        }
    }
}
