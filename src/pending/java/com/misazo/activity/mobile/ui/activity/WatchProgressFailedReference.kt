/*
 * Callable reference bound to an MBPlayerActivity that passes a String message on to its
 * onUpdateWatchProgressFailed.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WatchProgressFailedReference(receiver: MBPlayerActivity) : FunctionReferenceImpl(
    1,
    receiver,
    MBPlayerActivity::class.java,
    "onUpdateWatchProgressFailed",
    "onUpdateWatchProgressFailed(Ljava/lang/String;)V",
    0
),
    Function1<String, Unit> {

    /**
     * The arity of 1 given to the parent matches this single parameter.
     */
    override fun invoke(p1: String) {
        (receiver as MBPlayerActivity).onUpdateWatchProgressFailed(p1)
    }
}
