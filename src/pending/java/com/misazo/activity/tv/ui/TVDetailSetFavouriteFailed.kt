/*
 * Bound reference to TVDetailActivity.requestSetFavouriteFailed, used as a (String) -> Unit
 * callback that receives one string.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class TVDetailSetFavouriteFailed(receiver: TVDetailActivity) :
    FunctionReferenceImpl(
        1,
        receiver,
        TVDetailActivity::class.java,
        "requestSetFavouriteFailed",
        "requestSetFavouriteFailed(Ljava/lang/String;)V",
        0
    ),
    Function1<String, Unit> {
    /**
     * The receiver cast holds because the constructor only accepts a TVDetailActivity.
     */
    override fun invoke(p1: String) {
        (this.receiver as TVDetailActivity).requestSetFavouriteFailed(p1)
    }
}
