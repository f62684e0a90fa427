/*
 * Callable reference bound to an MBPlayerActivity that passes an Int code and a String message on
 * to its onLoadRelatedFailed.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadRelatedFailedReference(receiver: MBPlayerActivity) : FunctionReferenceImpl(
    2,
    receiver,
    MBPlayerActivity::class.java,
    "onLoadRelatedFailed",
    "onLoadRelatedFailed(ILjava/lang/String;)V",
    0
),
    Function2<Int, String, Unit> {

    /**
     * The arity of 2 given to the parent matches these two parameters.
     */
    override fun invoke(p1: Int, p2: String) {
        (receiver as MBPlayerActivity).onLoadRelatedFailed(p1, p2)
    }
}
