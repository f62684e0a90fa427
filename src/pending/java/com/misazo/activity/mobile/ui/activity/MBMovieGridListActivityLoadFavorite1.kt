/*
 * Adapts onLoadFavoriteSuccess into a callback over a FavoriteElement list that may be null, and
 * invoke hands that list, null included, unchanged to the bound activity.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.FavoriteElement
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadFavorite1(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(1, activity, MBMovieGridListActivity::class.java, "onLoadFavoriteSuccess", "onLoadFavoriteSuccess(Ljava/util/List;)V", 0), (List<FavoriteElement>?) -> Unit {
    override fun invoke(p1: List<FavoriteElement>?) {
        (this.receiver as MBMovieGridListActivity).onLoadFavoriteSuccess(p1)
    }
}
