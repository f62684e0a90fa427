/*
 * Binds onLoadTrailerSuccess on one MBProductDetailActivity so that a nullable list of
 * TrailerElement reaches that activity through a one-argument function.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.TrailerElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The descriptor only says java/util/List; the TrailerElement element type exists only in the
 * Kotlin type arguments.
 */
internal class MBProductDetailActivityLoadTrailerList1(receiver: Any?) : FunctionReferenceImpl(
        1,
        receiver,
        MBProductDetailActivity::class.java,
        "onLoadTrailerSuccess",
        "onLoadTrailerSuccess(Ljava/util/List;)V",
        0), Function1<List<TrailerElement>?, Unit>  {
    override fun invoke(p1: kotlin.collections.List<com.misazo.activity.api.model.TrailerElement>?) {
        (receiver as MBProductDetailActivity).onLoadTrailerSuccess(p1)
    }
}
