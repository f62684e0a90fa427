/*
 * Binds onLoadRelatedSuccess on one MBProductDetailActivity so that a Related2Data result,
 * possibly null, reaches that activity through a one-argument function.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.Related2Data
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class MBProductDetailActivityLoadRelatedList1(receiver: Any?) : FunctionReferenceImpl(
        1,
        receiver,
        MBProductDetailActivity::class.java,
        "onLoadRelatedSuccess",
        "onLoadRelatedSuccess(Lcom/misazo/activity/api/model/Related2Data;)V",
        0), Function1<Related2Data?, Unit>  {
    /**
     * A null result is forwarded unchecked to the activity.
     */
    override fun invoke(p1: com.misazo.activity.api.model.Related2Data?) {
        (receiver as MBProductDetailActivity).onLoadRelatedSuccess(p1)
    }
}
