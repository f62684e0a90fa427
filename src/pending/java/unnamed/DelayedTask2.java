/*
 * Wraps a no-argument action as a named task.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedTask2 extends NamedTask {
    public final Function0<Unit> action;

    public DelayedTask2(String str, Function0 noArgFunction) {
        super(str);
        this.action = noArgFunction;
    }

    @Override
    public final long delay() {
        // Runs the action on every call and always returns -1.
        action.invoke();
        return -1L;
    }
}
