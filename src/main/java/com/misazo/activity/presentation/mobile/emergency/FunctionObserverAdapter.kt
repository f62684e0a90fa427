package com.misazo.activity.presentation.mobile.emergency

import androidx.lifecycle.Observer as ChangeObserver
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder

class FunctionObserverAdapter<T>(
    private val function: (T) -> Unit
) : ChangeObserver<T>, FunctionDelegateHolder {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is ChangeObserver<*> || other !is FunctionDelegateHolder) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
