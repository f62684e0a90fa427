/*
 * Wraps a TVSportEPLMatchDetailActivity as a three-argument function value that forwards an error
 * code, message and optional ErrorElement to its handleMatchDetailFailed.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.ErrorElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3

internal class LoadSportMatchHandleFailed(
    receiver: Any?
) : FunctionReferenceImpl(
        3,
        receiver,
        TVSportEPLMatchDetailActivity::class.java,
        "handleMatchDetailFailed",
        "handleMatchDetailFailed(ILjava/lang/String;Lcom/misazo/activity/api/model/ErrorElement;)V",
        0
    ), Function3<Int, String, ErrorElement?, Unit> {

    /**
     * The cast fails with ClassCastException if the receiver is any other type.
     */
    override fun invoke(code: Int, message: String, errorElement: ErrorElement?) {
        (this.receiver as TVSportEPLMatchDetailActivity).handleMatchDetailFailed(code, message, errorElement)
    }
}
