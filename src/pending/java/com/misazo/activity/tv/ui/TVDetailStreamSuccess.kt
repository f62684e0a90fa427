/*
 * Bound reference to TVDetailActivity.onGetStreamSuccess that passes a possibly null StreamMeta as
 * a one-argument callback.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.StreamMeta
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVDetailStreamSuccess(receiver: TVDetailActivity) :
    FunctionReferenceImpl(
        1,
        receiver,
        TVDetailActivity::class.java,
        "onGetStreamSuccess",
        "onGetStreamSuccess(Lcom/misazo/activity/api/model/StreamMeta;)V",
        0
    ),
    Function1<StreamMeta?, Unit> {
    /**
     * The cast to TVDetailActivity holds because the constructor only accepts that type. A null
     * StreamMeta is passed through as it is.
     */
    override fun invoke(p1: StreamMeta?) {
        (this.receiver as TVDetailActivity).onGetStreamSuccess(p1)
    }
}
