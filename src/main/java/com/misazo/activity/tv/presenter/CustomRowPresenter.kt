/*
 * After the standard bind, moves the grid selection of each row to mInitialSelectPosition. Rows
 * are built with focus zoom factor 2 and the focus dimmer on.
 */
package com.misazo.activity.tv.presenter

import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter

class CustomRowPresenter(var mInitialSelectPosition: Int = 0) :
    ListRowPresenter(2, true) {

    override fun onBindRowViewHolder(holder: RowPresenter.ViewHolder, item: Any) {
        super.onBindRowViewHolder(holder, item)
        (holder as ListRowPresenter.ViewHolder)?.let {
            val listRowView = it.gridView
            // Read at bind time, so changing the property only affects rows bound afterwards.
            listRowView.selectedPosition = mInitialSelectPosition
        }
    }

}
