package unnamed;

import java.util.ArrayList;

/**
 * Interface for objects that can have properties and functions.
 */
public interface ScriptObject {
    /**
     * Get a property by name.
     */
    ScriptValue getVariable(String name);

    /**
     * Set a property by name.
     */
    void setVariable(String name, ScriptValue value);

    /**
     * Check if property exists.
     */
    boolean hasProperty(String name);

    /**
     * Call a method on the given object.
     */
    static ScriptValue invokeMethod(ScriptObject target, FunctionCall func, ExecutionContext ctx, ArrayList args) {
        String name = func.name;
        if (target.hasProperty(name)) {
            ScriptValue var = target.getVariable(name);
            if (var instanceof ScriptFunction) {
                return ((ScriptFunction) var).call(ctx, args);
            } else {
                ErrorLogger2.report(MessageFactory2.build(name, " is not a function"));
                return null;
            }
        }

        // Built-in object methods
        if ("hasOwnProperty".equals(name)) {
            ArgumentValidator.checkArity(args, "hasOwnProperty", 1);
            ScriptValue key = (ScriptValue) args.get(0);
            String keyName = ctx.resolver.resolve(ctx, key).asString();
            if (target.hasProperty(keyName)) {
                return ScriptValue.TRUE;
            }
            return ScriptValue.FALSE;
        }

        ErrorLogger2.report(TextConcat.concat("Object has no function ", name));
        return null;
    }
}
