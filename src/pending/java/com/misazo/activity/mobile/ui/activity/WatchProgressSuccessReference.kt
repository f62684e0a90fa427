/*
 * Callable reference bound to an MBPlayerActivity that calls its onUpdateWatchProgressSuccess.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WatchProgressSuccessReference(receiver: MBPlayerActivity) : FunctionReferenceImpl(
    0,
    receiver,
    MBPlayerActivity::class.java,
    "onUpdateWatchProgressSuccess",
    "onUpdateWatchProgressSuccess()V",
    0
),
    Function0<Unit> {

    /**
     * Takes no arguments, matching arity 0 and the "()V" signature.
     */
    override fun invoke() {
        (receiver as MBPlayerActivity).onUpdateWatchProgressSuccess()
    }
}
