/*
 * Wraps TVFeedFragment.onProductDetailSuccess as a two-argument function taking one ProductElement
 * and a list of them.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.ProductElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class TVFeedFragmentProductDetailSuccess(fragment: TVFeedFragment) :
    FunctionReferenceImpl(2, fragment, TVFeedFragment::class.java, "onProductDetailSuccess", "onProductDetailSuccess(Lcom/misazo/activity/api/model/ProductElement;Ljava/util/List;)V", 0),
    Function2<ProductElement, List<ProductElement>, Unit> {
    /**
     * Casts the bound receiver to the fragment and forwards the product and the list in that
     * order.
     */
    override fun invoke(p1: ProductElement, p2: List<ProductElement>) {
        (this.receiver as TVFeedFragment).onProductDetailSuccess(p1, p2)
    }
}
