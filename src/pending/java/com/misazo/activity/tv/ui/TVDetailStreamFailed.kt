/*
 * Bound reference to TVDetailActivity.onGetStreamFailed. It is the only failure callback here with
 * three arguments: an Int, a String and a nullable ErrorData.
 */
package com.misazo.activity.tv.ui

import com.misazo.data.network.model.ErrorData
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

internal class TVDetailStreamFailed(receiver: TVDetailActivity) :
    FunctionReferenceImpl(3, receiver, TVDetailActivity::class.java, "onGetStreamFailed", "onGetStreamFailed(ILjava/lang/String;Lcom/misazo/data/network/model/ErrorData;)V", 0),
    Function3<Int, String, ErrorData?, Unit> {
    /**
     * ErrorData may be null and is forwarded unchanged, along with the other two values.
     */
    override fun invoke(p1: Int, p2: String, p3: ErrorData?) {
        (this.receiver as TVDetailActivity).onGetStreamFailed(p1, p2, p3)
    }
}
