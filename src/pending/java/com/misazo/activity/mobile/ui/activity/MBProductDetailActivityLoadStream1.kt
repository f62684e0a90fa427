/*
 * Binds onLoadStreamSuccess on one MBProductDetailActivity so that stream metadata, possibly null,
 * can be handed back through a one-argument function held by the caller.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.StreamMeta
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class MBProductDetailActivityLoadStream1(receiver: Any?) : FunctionReferenceImpl(
        1,
        receiver,
        MBProductDetailActivity::class.java,
        "onLoadStreamSuccess",
        "onLoadStreamSuccess(Lcom/misazo/activity/api/model/StreamMeta;)V",
        0), Function1<StreamMeta?, Unit>  {
    /**
     * A null StreamMeta is forwarded as is.
     */
    override fun invoke(p1: com.misazo.activity.api.model.StreamMeta?) {
        (receiver as MBProductDetailActivity).onLoadStreamSuccess(p1)
    }
}
