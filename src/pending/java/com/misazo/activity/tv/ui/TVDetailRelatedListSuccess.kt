/*
 * Bound reference to TVDetailActivity.onGetRelatedListSuccess that delivers a possibly null
 * Related2Data as a one-argument callback.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.Related2Data
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVDetailRelatedListSuccess(receiver: TVDetailActivity) :
    FunctionReferenceImpl(
        1,
        receiver,
        TVDetailActivity::class.java,
        "onGetRelatedListSuccess",
        "onGetRelatedListSuccess(Lcom/misazo/activity/api/model/Related2Data;)V",
        0
    ),
    Function1<Related2Data?, Unit> {
    /**
     * A null result is forwarded rather than filtered out, so onGetRelatedListSuccess receives it.
     */
    override fun invoke(p1: Related2Data?) {
        (this.receiver as TVDetailActivity).onGetRelatedListSuccess(p1)
    }
}
