/*
 * Adapts onLoadOriginGenreSuccess into a callback over a ProductElement list that may be null, and
 * invoke hands the list, null included, unchanged to the activity cast back from its stored
 * receiver.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.ProductElement
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadOriginGenre1(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(1, activity, MBMovieGridListActivity::class.java, "onLoadOriginGenreSuccess", "onLoadOriginGenreSuccess(Ljava/util/List;)V", 0), (List<ProductElement>?) -> Unit {
    override fun invoke(p1: List<ProductElement>?) {
        (this.receiver as MBMovieGridListActivity).onLoadOriginGenreSuccess(p1)
    }
}
