/*
 * Binds onLoadFavoriteFailed as a single-String callback, so with arity 1 no Int comes with the
 * failure, and invoke forwards that String to the stored activity.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadFavorite2(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(1, activity, MBMovieGridListActivity::class.java, "onLoadFavoriteFailed", "onLoadFavoriteFailed(Ljava/lang/String;)V", 0), (String) -> Unit
{
    override fun invoke(p1: String) {
        (this.receiver as MBMovieGridListActivity).onLoadFavoriteFailed(p1)
    }
}
