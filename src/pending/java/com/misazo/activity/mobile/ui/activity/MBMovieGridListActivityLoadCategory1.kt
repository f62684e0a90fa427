/*
 * Adapts onLoadCategorySuccess into a callback whose ProductElement list may be null, and invoke
 * passes the list, null included, straight to the bound activity without checking it.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.ProductElement
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadCategory1(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(1, activity, MBMovieGridListActivity::class.java, "onLoadCategorySuccess", "onLoadCategorySuccess(Ljava/util/List;)V", 0), (List<ProductElement>?) -> Unit {
    override fun invoke(p1: List<ProductElement>?) {
        (this.receiver as MBMovieGridListActivity).onLoadCategorySuccess(p1)
    }
}
