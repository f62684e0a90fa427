/*
 * Wraps TVFeedFragment.handleFavouriteListFailed as a one-argument function taking a String.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Arity 1 and the JVM descriptor must match the referenced method for reflection and equality.
 */
internal class TVFeedFragmentFavouriteListFailure(fragment: TVFeedFragment) :
    FunctionReferenceImpl(1, fragment, TVFeedFragment::class.java, "handleFavouriteListFailed", "handleFavouriteListFailed(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        (this.receiver as TVFeedFragment).handleFavouriteListFailed(p1)
    }
}
