/*
 * Binds onLoadStreamFailed on one MBProductDetailActivity and is the only three-argument adapter
 * here: it takes an int code, a non-null message and an optional ErrorData, matching its
 * descriptor.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.data.network.model.ErrorData
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

internal class MBProductDetailActivityLoadStream2(receiver: Any?) : FunctionReferenceImpl(
        3,
        receiver,
        MBProductDetailActivity::class.java,
        "onLoadStreamFailed",
        "onLoadStreamFailed(ILjava/lang/String;Lcom/misazo/data/network/model/ErrorData;)V",
        0), Function3<Int, String, ErrorData?, Unit>  {
    override fun invoke(p1: Int, p2: String, p3: ErrorData?) {
        (receiver as MBProductDetailActivity).onLoadStreamFailed(p1, p2, p3)
    }
}
