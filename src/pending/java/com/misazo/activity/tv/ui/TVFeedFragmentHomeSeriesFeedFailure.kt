/*
 * Wraps TVFeedFragment.handleHomeFeedFailed for the series feed, sharing the home feed's failure
 * handler.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class TVFeedFragmentHomeSeriesFeedFailure(fragment: TVFeedFragment) :
    FunctionReferenceImpl(
        2,
        fragment,
        TVFeedFragment::class.java,
        "handleHomeFeedFailed",
        "handleHomeFeedFailed(ILjava/lang/String;)V",
        0
    ),
    Function2<Int, String, Unit> {
    /**
     * Casts the bound receiver to the fragment and forwards the code and message unchanged.
     */
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as TVFeedFragment).handleHomeFeedFailed(p1, p2)
    }
}
