/*
 * Bound reference to TVDetailActivity.onProductDetailFailed that takes a single String, for use as
 * a (String) -> Unit failure callback.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVDetailProductDetailFailed(receiver: TVDetailActivity) :
    FunctionReferenceImpl(1, receiver, TVDetailActivity::class.java, "onProductDetailFailed", "onProductDetailFailed(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        (this.receiver as TVDetailActivity).onProductDetailFailed(p1)
    }
}
