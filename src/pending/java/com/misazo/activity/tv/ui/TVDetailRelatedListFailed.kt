/*
 * Bound reference to TVDetailActivity.onGetRelatedListFailed that takes an Int and a String, the
 * same shape as the other two-argument failure callbacks here.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class TVDetailRelatedListFailed(receiver: TVDetailActivity) :
    FunctionReferenceImpl(
        2,
        receiver,
        TVDetailActivity::class.java,
        "onGetRelatedListFailed",
        "onGetRelatedListFailed(ILjava/lang/String;)V",
        0
    ),
    Function2<Int, String, Unit> {
    /**
     * p1 and p2 are passed on in order, without change.
     */
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as TVDetailActivity).onGetRelatedListFailed(p1, p2)
    }
}
