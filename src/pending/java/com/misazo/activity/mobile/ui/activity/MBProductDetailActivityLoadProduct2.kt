/*
 * Binds onLoadProductFailed on one MBProductDetailActivity as a one-argument function; unlike the
 * other failure adapters here, it receives only a message and no int code.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class MBProductDetailActivityLoadProduct2(receiver: Any?) : FunctionReferenceImpl(
        1,
        receiver,
        MBProductDetailActivity::class.java,
        "onLoadProductFailed",
        "onLoadProductFailed(Ljava/lang/String;)V",
        0), Function1<String, Unit>  {
    override fun invoke(p1: kotlin.String) {
        (receiver as MBProductDetailActivity).onLoadProductFailed(p1)
    }
}
