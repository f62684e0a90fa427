/*
 * Turns the unfavourite success handler into a function value; arity zero and the given descriptor
 * describe that method.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0

/**
 * No-argument callback that forwards to requestUnsetFavouriteSuccess on the bound activity.
 */
internal class TVDetailUnsetFavouriteSuccess(receiver: TVDetailActivity) :
    FunctionReferenceImpl(0, receiver, TVDetailActivity::class.java, "requestUnsetFavouriteSuccess", "requestUnsetFavouriteSuccess()V", 0),
    Function0<Unit> {
    /**
     * Each call reaches the same activity instance passed at construction.
     */
    override fun invoke() {
        (this.receiver as TVDetailActivity).requestUnsetFavouriteSuccess()
    }
}
