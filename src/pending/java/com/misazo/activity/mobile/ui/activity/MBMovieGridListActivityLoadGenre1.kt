/*
 * Adapts onLoadGenreSuccess into a callback taking a ProductElement list that may be null, and
 * invoke forwards the list without checking it to the activity held as receiver.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.ProductElement
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadGenre1(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(1, activity, MBMovieGridListActivity::class.java, "onLoadGenreSuccess", "onLoadGenreSuccess(Ljava/util/List;)V", 0), (List<ProductElement>?) -> Unit {
    override fun invoke(p1: List<ProductElement>?) {
        (this.receiver as MBMovieGridListActivity).onLoadGenreSuccess(p1)
    }

}
