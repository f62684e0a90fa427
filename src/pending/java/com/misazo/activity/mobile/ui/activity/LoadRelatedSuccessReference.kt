/*
 * Callable reference bound to an MBPlayerActivity that hands a list of ProductElement to its
 * onLoadRelatedSuccess.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.ProductElement
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadRelatedSuccessReference(receiver: MBPlayerActivity) : FunctionReferenceImpl(
        1,
        receiver,
        MBPlayerActivity::class.java,
        "onLoadRelatedSuccess",
        "onLoadRelatedSuccess(Ljava/util/List;)V",
        0
),
        Function1<List<ProductElement>, Unit> {
    /**
     * The list goes through as is; the JVM signature names only List, because element types are
     * erased.
     */
    override fun invoke(p1: List<ProductElement>) {
        (receiver as MBPlayerActivity).onLoadRelatedSuccess(p1)
    }

}
