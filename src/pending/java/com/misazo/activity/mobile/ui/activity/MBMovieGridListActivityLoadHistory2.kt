/*
 * Binds onLoadHistoryFailed as a one-String callback with no Int argument, and invoke forwards the
 * String to the activity stored as receiver.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadHistory2(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(1, activity, MBMovieGridListActivity::class.java, "onLoadHistoryFailed", "onLoadHistoryFailed(Ljava/lang/String;)V", 0), (String) -> Unit
{
    override fun invoke(p1: String) {
        (this.receiver as MBMovieGridListActivity).onLoadHistoryFailed(p1)
    }
}
