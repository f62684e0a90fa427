/*
 * Adapts a Function1 to java.util.function.Consumer: each accepted value is passed to the function
 * and its result is discarded.
 */
package unnamed;

import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {

    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }


    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
