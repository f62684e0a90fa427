/*
 * Adapts onLoadHistorySuccess into a callback over a HistoryElement list that may be null, and
 * invoke passes the list, null included, directly to the bound activity's handler.
 */
package com.misazo.activity.mobile.ui.activity

import com.misazo.activity.api.model.HistoryElement
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadHistory1(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(1, activity, MBMovieGridListActivity::class.java, "onLoadHistorySuccess", "onLoadHistorySuccess(Ljava/util/List;)V", 0), (List<HistoryElement>?) -> Unit {
    override fun invoke(p1: List<HistoryElement>?) {
        (this.receiver as MBMovieGridListActivity).onLoadHistorySuccess(p1)
    }
}
