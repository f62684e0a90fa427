/*
 * Binds onLoadCatalogFailed as a two-argument callback, and invoke forwards the Int and String in
 * the same order to the activity stored as receiver.
 */
package com.misazo.activity.mobile.ui.activity

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MBMovieGridListActivityLoadCatalog2(activity: MBMovieGridListActivity) :
    FunctionReferenceImpl(2, activity, MBMovieGridListActivity::class.java, "onLoadCatalogFailed", "onLoadCatalogFailed(ILjava/lang/String;)V", 0), (Int, String) -> Unit
{
    override fun invoke(p1: Int, p2: String) {
        (this.receiver as MBMovieGridListActivity).onLoadCatalogFailed(p1, p2)
    }
}
