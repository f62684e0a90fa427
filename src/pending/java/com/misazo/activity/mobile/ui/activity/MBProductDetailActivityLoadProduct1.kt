/*
 * Binds onLoadProductSuccess on one MBProductDetailActivity as a two-argument function taking a
 * nullable product and a nullable list of products.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.ProductElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/**
 * The descriptor's bare java/util/List reflects generic erasure; the ProductElement element type
 * lives only in the Function2 type arguments.
 */
internal class MBProductDetailActivityLoadProduct1(receiver: Any?) : FunctionReferenceImpl(
        2,
        receiver,
        MBProductDetailActivity::class.java,
        "onLoadProductSuccess",
        "onLoadProductSuccess(Lcom/misazo/activity/api/model/ProductElement;Ljava/util/List;)V",
        0), Function2<ProductElement?, List<ProductElement>?, Unit>  {
    override fun invoke(p1: com.misazo.activity.api.model.ProductElement?, p2: kotlin.collections.List<com.misazo.activity.api.model.ProductElement>?) {
        (receiver as MBProductDetailActivity).onLoadProductSuccess(p1, p2)
    }
}
