/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveDataObserver, handing each
 * onChanged value straight to that function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Function;

// Lets a function act as an observer; equality follows the wrapped function.
public final class ObserverAdapter implements LiveDataObserver, kotlin.jvm.internal.FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object implementing both interfaces qualifies, so this adapter equals another
        // wrapper around an equal function even if that wrapper is a different class.
        if (!(obj instanceof LiveDataObserver) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        // Uses the same delegate as equals, keeping the two consistent.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
