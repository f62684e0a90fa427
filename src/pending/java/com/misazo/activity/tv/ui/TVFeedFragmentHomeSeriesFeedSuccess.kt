/*
 * Wraps TVFeedFragment.handleHomeFeedSuccess for the series feed, so a series HomeResponse is
 * handled exactly like a home feed response.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.HomeResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVFeedFragmentHomeSeriesFeedSuccess(fragment: TVFeedFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        TVFeedFragment::class.java,
        "handleHomeFeedSuccess",
        "handleHomeFeedSuccess(Lcom/misazo/activity/api/model/HomeResponse;)V",
        0
    ),
    Function1<HomeResponse, Unit> {
    /**
     * Casts the bound receiver to the fragment given at construction and passes the response
     * through.
     */
    override fun invoke(p1: HomeResponse) {
        (this.receiver as TVFeedFragment).handleHomeFeedSuccess(p1)
    }
}
