/*
 * Bound reference to TVDetailActivity.requestUnsetFavouriteFailed that takes one String, the
 * counterpart of the set-favourite failure wrapper.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVDetailUnsetFavouriteFailed(receiver: TVDetailActivity) :
    FunctionReferenceImpl(
        1,
        receiver,
        TVDetailActivity::class.java,
        "requestUnsetFavouriteFailed",
        "requestUnsetFavouriteFailed(Ljava/lang/String;)V",
        0
    ),
    Function1<String, Unit> {
    /**
     * Forwards the string unchanged to the bound activity.
     */
    override fun invoke(p1: String) {
        (this.receiver as TVDetailActivity).requestUnsetFavouriteFailed(p1)
    }
}
