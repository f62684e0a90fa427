/*
 * Wraps TVFeedFragment.handleFavouriteListSuccess as a one-argument function taking a list of
 * FavoriteElement.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.FavoriteElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVFeedFragmentFavouriteListSuccess(fragment: TVFeedFragment) :
    FunctionReferenceImpl(1, fragment, TVFeedFragment::class.java, "handleFavouriteListSuccess", "handleFavouriteListSuccess(Ljava/util/List;)V", 0),
    Function1<List<FavoriteElement>, Unit> {
    /**
     * Casts the bound receiver back to the fragment given at construction and forwards the list
     * unchanged.
     */
    override fun invoke(p1: List<FavoriteElement>) {
        (this.receiver as TVFeedFragment).handleFavouriteListSuccess(p1)
    }
}
