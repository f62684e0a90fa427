/*
 * Wraps TVFeedFragment.onProductDetailFailed as a one-argument function taking a String.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVFeedFragmentProductDetailFailure(fragment: TVFeedFragment) :
    FunctionReferenceImpl(1, fragment, TVFeedFragment::class.java, "onProductDetailFailed", "onProductDetailFailed(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    /**
     * Forwards the message unchanged to the fragment bound at construction.
     */
    override fun invoke(p1: String) {
        (this.receiver as TVFeedFragment).onProductDetailFailed(p1)
    }
}
