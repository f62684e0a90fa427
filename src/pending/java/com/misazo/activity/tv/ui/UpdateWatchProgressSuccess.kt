/*
 * Wraps the activity's onUpdateWatchProgressSuccess as a zero-argument function reference bound to
 * one receiver, so code that holds only a Function0 can notify that activity.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0

/**
 * Calls TVPlayerActivity.onUpdateWatchProgressSuccess; the receiver must be that activity.
 */
internal class UpdateWatchProgressSuccess(receiver: Any?) : FunctionReferenceImpl(0, receiver, TVPlayerActivity::class.java, "onUpdateWatchProgressSuccess", "onUpdateWatchProgressSuccess()V", 0), Function0<Unit> {
    /**
     * A null or differently typed receiver makes this cast throw, so the activity callback is not
     * reached.
     */
    override fun invoke() {
        (this.receiver as TVPlayerActivity).onUpdateWatchProgressSuccess()
    }
}
