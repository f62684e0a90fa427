/*
 * One-argument callable that passes a loaded product list to onLoadRelatedSuccess on the
 * TVPlayerActivity held as its receiver.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.ProductElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class LoadRecommendRelatedSuccess(receiver: Any?) : FunctionReferenceImpl(1, receiver, TVPlayerActivity::class.java, "onLoadRelatedSuccess", "onLoadRelatedSuccess(Ljava/util/List;)V", 0), Function1<List<ProductElement>?, Unit> {
    /**
     * A null list is passed through unchanged; the activity method must accept it.
     */
    override fun invoke(p1: List<ProductElement>?) {
        (this.receiver as TVPlayerActivity).onLoadRelatedSuccess(p1)
    }
}
