/*
 * Bound reference to TVDetailActivity.onProductDetailSuccess that delivers a product and a list of
 * products as one two-argument callback.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.ProductElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class TVDetailProductDetailSuccess(receiver: TVDetailActivity) :
    FunctionReferenceImpl(
        2,
        receiver,
        TVDetailActivity::class.java,
        "onProductDetailSuccess",
        "onProductDetailSuccess(Lcom/misazo/activity/api/model/ProductElement;Ljava/util/List;)V",
        0
    ),
    Function2<ProductElement?, List<ProductElement>?, Unit> {
    /**
     * Both arguments may be null and are forwarded as they are; onProductDetailSuccess must handle
     * a null value itself.
     */
    override fun invoke(p1: ProductElement?, p2: List<ProductElement>?) {
        (this.receiver as TVDetailActivity).onProductDetailSuccess(p1, p2)
    }
}
