/*
 * Two-argument callable that forwards an integer code and a message to onLoadRelatedFailed on the
 * TVPlayerActivity held as its receiver.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class LoadRecommendRelatedFailed(receiver: Any?) : FunctionReferenceImpl(2, receiver, TVPlayerActivity::class.java, "onLoadRelatedFailed", "onLoadRelatedFailed(ILjava/lang/String;)V", 0), Function2<Int, String, Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not a TVPlayerActivity throws
     * ClassCastException.
     */
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as TVPlayerActivity).onLoadRelatedFailed(p1, p2)
    }
}
