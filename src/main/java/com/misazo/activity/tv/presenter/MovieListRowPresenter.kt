/*
 * A Leanback list row presenter that logs row selection changes and installs a header presenter,
 * which applies the notosans font resource to each header's text.
 */
package com.misazo.activity.tv.presenter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.RowPresenter
import com.misazo.activity.R
import timber.log.Timber

class MovieListRowPresenter : ListRowPresenter() {

    override fun onRowViewSelected(holder: RowPresenter.ViewHolder, selected: Boolean) {
        // Super runs first, so default selection handling still happens; the override only adds a
        // debug log.
        super.onRowViewSelected(holder, selected)
        Timber.d("holder : $holder ,selected : $selected")
    }

    class CustomRowHeaderPresenter : RowHeaderPresenter() {
        override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
            super.onBindViewHolder(viewHolder, item)
            val rowItem = if (item != null) (item as Row).headerItem else null
            // The header layout must contain a TextView with id row_header, otherwise findViewById
            // returns null and the typeface assignment throws.
            val customTextView = (viewHolder as ViewHolder).view.findViewById<TextView>(R.id.row_header)
            customTextView.typeface = ResourcesCompat.getFont(customTextView.context, R.font.notosans)
        }
    }

    init {
        headerPresenter = CustomRowHeaderPresenter()
    }
}
