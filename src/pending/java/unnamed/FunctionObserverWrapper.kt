/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value straight
 * to that function. Equality and hashing both go through the wrapped function.
 */
package unnamed

import kotlin.jvm.functions.Function1
import androidx.lifecycle.Observer as ChangeObserver
import kotlin.Function as FunctionDelegate
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder

class FunctionObserverWrapper(
    private val function: Function1<Any?, Unit>
): ChangeObserver<Any?>, FunctionDelegateHolder {
    public override val functionDelegate: FunctionDelegate<*>
        get() = function as FunctionDelegate<*>

    public override fun equals(other: Any?): Boolean {
        if (other is ChangeObserver<*>) {
            // Matches only an observer that also exposes a function delegate; anything else,
            // including null, is unequal.
            if (other is FunctionDelegateHolder) {
                return (functionDelegate == other.functionDelegate)
            }
        }
        return false
    }

    public override fun hashCode(): Int = functionDelegate.hashCode()

    public override fun onChanged(value: Any?) {
        function(value)
    }
}
