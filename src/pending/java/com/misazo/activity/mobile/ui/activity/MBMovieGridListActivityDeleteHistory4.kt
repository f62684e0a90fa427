/*
 * Binds onDeleteHistoryFailed as an (Int, String) callback, the same as
 * MBMovieGridListActivityDeleteHistory2, and invoke passes both arguments unchanged to the stored
 * activity after casting it back.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityDeleteHistory4(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(2, activity, MBMovieGridListActivity::class.java, "onDeleteHistoryFailed", "onDeleteHistoryFailed(ILjava/lang/String;)V", 0), (Int, String) -> Unit
{
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as MBMovieGridListActivity).onDeleteHistoryFailed(p1, p2)
    }
}
