/*
 * Gives a Leanback list row a header presenter that sets the Noto Sans font resource on each row
 * header. The font is applied once when the header view is created, and again on every bind after
 * the base class has filled in the header text.
 */
package com.misazo.activity.tv.presenter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.RowHeaderView
import com.misazo.activity.R

class CustomListRowPresenter : ListRowPresenter() {
    init {
        headerPresenter = CustomRowHeaderPresenter()
    }

    class CustomRowHeaderPresenter : RowHeaderPresenter() {
        override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
            val viewHolder = super.onCreateViewHolder(parent)
            // Casts the base view to RowHeaderView, so any other view type from the base presenter
            // throws ClassCastException.
            val rowHeaderView = viewHolder.view as RowHeaderView
            rowHeaderView.typeface =
                ResourcesCompat.getFont(rowHeaderView.context, R.font.notosans)
            return viewHolder
        }

        override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
            super.onBindViewHolder(viewHolder, item)

            if (item != null) {
                (item as Row).headerItem
            }

            // The header TextView is looked up by id and cast, so the header layout must contain
            // R.id.row_header.
            val header =
                (viewHolder as RowHeaderPresenter.ViewHolder).view.findViewById(R.id.row_header) as TextView
            header.typeface = ResourcesCompat.getFont(header.context, R.font.notosans)
        }

    }
}
