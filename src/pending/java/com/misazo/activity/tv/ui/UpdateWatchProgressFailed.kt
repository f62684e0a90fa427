/*
 * One-argument callable that forwards a failure message to onUpdateWatchProgressFailed on the
 * TVPlayerActivity held as its receiver.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class UpdateWatchProgressFailed(receiver: Any?) : FunctionReferenceImpl(1, receiver, TVPlayerActivity::class.java, "onUpdateWatchProgressFailed", "onUpdateWatchProgressFailed(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * The receiver is cast on each call, so any other receiver type throws here.
     */
    override fun invoke(p0: String) {
        (this.receiver as TVPlayerActivity).onUpdateWatchProgressFailed(p0)
    }
}
