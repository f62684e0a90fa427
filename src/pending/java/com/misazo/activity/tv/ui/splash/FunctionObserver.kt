/*
 * Adapts a one-argument function to a lifecycle Observer, passing each changed value to it;
 * adapters compare equal by the function they wrap.
 */
package com.misazo.activity.tv.ui.splash

import androidx.lifecycle.Observer as ChangeObserver
import kotlin.Function as FunctionDelegate
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder

class FunctionObserver(private val function: (Any?)->Unit):ChangeObserver, FunctionDelegateHolder {
    override val functionDelegate: FunctionDelegate<*>
        get() = function as FunctionDelegate<*>

    /**
     * Only another Observer that also exposes a function delegate can match, and hashCode uses the
     * same delegate so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ChangeObserver && other is FunctionDelegateHolder) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(data: Any?) {
        function.invoke(data)
    }
}
