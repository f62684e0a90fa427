/*
 * Binds onDeleteHistorySuccess as a no-argument callback, the same as
 * MBMovieGridListActivityDeleteHistory1, and invoke forwards to the receiver cast back to
 * MBMovieGridListActivity.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityDeleteHistory3(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(0, activity, MBMovieGridListActivity::class.java, "onDeleteHistorySuccess", "onDeleteHistorySuccess()V", 0), () -> Unit {
    override fun invoke() {
        (this.receiver as MBMovieGridListActivity).onDeleteHistorySuccess()
    }
}
