/*
 * Turns one activity handler into a plain function value that keeps the activity it calls.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0

/**
 * No-argument callback that forwards to requestSetFavouriteSuccess on the bound activity.
 */
internal class TVDetailSetFavouriteSuccess(receiver: TVDetailActivity) :
    FunctionReferenceImpl(0, receiver, TVDetailActivity::class.java, "requestSetFavouriteSuccess", "requestSetFavouriteSuccess()V", 0),
    Function0<Unit> {
    /**
     * The stored receiver is cast back, so it must be the activity given to the constructor.
     */
    override fun invoke() {
        (this.receiver as TVDetailActivity).requestSetFavouriteSuccess()
    }
}
