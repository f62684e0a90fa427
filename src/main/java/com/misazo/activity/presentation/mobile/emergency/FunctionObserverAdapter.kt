/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash come from the wrapped
 * function, so two adapters around the same lambda compare equal.
 */
package com.misazo.activity.presentation.mobile.emergency

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so a plain Observer never equals this adapter, even one
        // around the same code.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate so that hashCode stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
