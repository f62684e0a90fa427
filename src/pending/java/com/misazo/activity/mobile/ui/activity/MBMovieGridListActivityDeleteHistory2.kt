/*
 * Binds onDeleteHistoryFailed of one activity as a two-argument callback: invoke hands the Int and
 * String through unchanged to that activity's method, matching the declared arity 2 and signature.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityDeleteHistory2(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(2, activity, MBMovieGridListActivity::class.java, "onDeleteHistoryFailed", "onDeleteHistoryFailed(ILjava/lang/String;)V", 0), (Int, String) -> Unit
{
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as MBMovieGridListActivity).onDeleteHistoryFailed(p1, p2)
    }
}
