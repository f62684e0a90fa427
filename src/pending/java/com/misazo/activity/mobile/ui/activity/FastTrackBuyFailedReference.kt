/*
 * Callable reference bound to an MBPlayerActivity that passes an Int code and a String message on
 * to its onGetFastTrackOptionFailed.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FastTrackBuyFailedReference(receiver: MBPlayerActivity) : FunctionReferenceImpl(
    2,
    receiver,
    MBPlayerActivity::class.java,
    "onGetFastTrackOptionFailed",
    "onGetFastTrackOptionFailed(ILjava/lang/String;)V",
    0
),
        Function2<Int, String, Unit> {

    /**
     * The cast holds because the constructor accepts only an MBPlayerActivity as receiver.
     */
    override fun invoke(p1: Int, p2: String) {
        (receiver as MBPlayerActivity).onGetFastTrackOptionFailed(p1, p2)
    }
}
