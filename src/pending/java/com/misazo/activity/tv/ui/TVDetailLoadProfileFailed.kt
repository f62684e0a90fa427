/*
 * Acts as a reference to TVDetailActivity.onLoadProfileFailed bound to one activity, usable
 * wherever an (Int, String) -> Unit callback is expected.
 */
package com.misazo.activity.tv.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

internal class TVDetailLoadProfileFailed(receiver: TVDetailActivity) :
    FunctionReferenceImpl(
        2,
        receiver,
        TVDetailActivity::class.java,
        "onLoadProfileFailed",
        "onLoadProfileFailed(ILjava/lang/String;)V",
        0
    ),
    Function2<Int, String, Unit> {
    /**
     * Forwards both arguments unchanged. The cast holds because the constructor only accepts a
     * TVDetailActivity.
     */
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as TVDetailActivity).onLoadProfileFailed(p1, p2)
    }
}
