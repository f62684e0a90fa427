/*
 * Acts as a Leanback card view that keeps the base selection behaviour and logs each selection
 * change under its class name.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import androidx.leanback.widget.BaseCardView
import timber.log.Timber

class MenuButtonCardView(
    context: Context,
) : BaseCardView(context) {

    companion object {
        val TAG: String = MenuButtonCardView::class.java.getSimpleName()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        Timber.tag(TAG).d("menu got selected : $selected")

    }
}
