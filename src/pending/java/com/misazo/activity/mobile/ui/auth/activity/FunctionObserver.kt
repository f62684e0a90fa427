/*
 * Adapts a plain function to the vac and xg6 interfaces, so every value passed to onChanged goes
 * straight to that function.
 */
package com.misazo.activity.mobile.ui.auth.activity

import androidx.lifecycle.Observer as vac
import kotlin.jvm.internal.FunctionAdapter as xg6

class FunctionObserver(
    private val function: (Any?) -> Unit
) : vac<Any?>, xg6 {

    override val functionDelegate = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // Null, or any object that lacks either interface, is never equal.
        if (other is vac<*> && other is xg6) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
