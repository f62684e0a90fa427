/*
 * Binds onLoadOriginGenreFailed as an (Int, String) callback, and invoke forwards both arguments
 * in the same order to the stored MBMovieGridListActivity receiver.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadOriginGenre2(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(2, activity, MBMovieGridListActivity::class.java, "onLoadOriginGenreFailed", "onLoadOriginGenreFailed(ILjava/lang/String;)V", 0), (Int, String) -> Unit
{
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as MBMovieGridListActivity).onLoadOriginGenreFailed(p1, p2)
    }
}
