/*
 * Binds onLoadPeopleFailed as a two-argument callback, and invoke casts the stored receiver back
 * to the activity and forwards the Int and String unchanged.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadPeople2(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(2, activity, MBMovieGridListActivity::class.java, "onLoadPeopleFailed", "onLoadPeopleFailed(ILjava/lang/String;)V", 0), (Int, String) -> Unit
{
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as MBMovieGridListActivity).onLoadPeopleFailed(p1, p2)
    }
}
