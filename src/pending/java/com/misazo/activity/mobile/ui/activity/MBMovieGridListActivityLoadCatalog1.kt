/*
 * Adapts onLoadCatalogSuccess into a callback that takes a non-null ProductElement list, unlike
 * the other load-success wrappers, and invoke forwards that list to the bound activity.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.ProductElement
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadCatalog1(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(1, activity, MBMovieGridListActivity::class.java, "onLoadCatalogSuccess", "onLoadCatalogSuccess(Ljava/util/List;)V", 0), (List<ProductElement>) -> Unit {
    override fun invoke(p1: List<ProductElement>) {
        (this.receiver as MBMovieGridListActivity).onLoadCatalogSuccess(p1)
    }
}
