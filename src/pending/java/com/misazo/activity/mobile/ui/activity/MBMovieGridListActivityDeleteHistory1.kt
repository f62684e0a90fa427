/*
 * Wraps the given activity's onDeleteHistorySuccess as a no-argument function value, and invoke
 * casts the stored receiver back to the activity and calls it.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityDeleteHistory1(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(0, activity, MBMovieGridListActivity::class.java, "onDeleteHistorySuccess", "onDeleteHistorySuccess()V", 0), () -> Unit {
    override fun invoke() {
        (this.receiver as MBMovieGridListActivity).onDeleteHistorySuccess()
    }
}
