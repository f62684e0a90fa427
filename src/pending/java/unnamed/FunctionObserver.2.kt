package unnamed

import kotlin.jvm.functions.Function1 as OneArgFunction
import androidx.lifecycle.Observer as ChangeObserver
import kotlin.Function as FunctionDelegate
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder

class FunctionObserver(private val function: OneArgFunction<Any?, Unit>): ChangeObserver, FunctionDelegateHolder {
    override val functionDelegate: FunctionDelegate<*>
        get() = function as FunctionDelegate<*>

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is ChangeObserver && other is FunctionDelegateHolder && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
