/*
 * Implements Function1 over FunctionReferenceImpl so the home feed handler can be passed as a
 * plain callback while still carrying its name and JVM signature for reflection and equality.
 */
package com.misazo.activity.tv.ui

import com.misazo.activity.api.model.HomeResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * This hands each HomeResponse to handleHomeFeedSuccess on the bound fragment, with arity 1.
 */
internal class TVFeedFragmentHomeFeedSuccess(fragment: TVFeedFragment) :
    FunctionReferenceImpl(1, fragment, TVFeedFragment::class.java, "handleHomeFeedSuccess", "handleHomeFeedSuccess(Lcom/misazo/activity/api/model/HomeResponse;)V", 0),
    Function1<HomeResponse, Unit> {
    /**
     * The receiver is the fragment given to the constructor, so the cast back to TVFeedFragment
     * holds.
     */
    override fun invoke(p1: HomeResponse) {
        (this.receiver as TVFeedFragment).handleHomeFeedSuccess(p1)
    }
}
