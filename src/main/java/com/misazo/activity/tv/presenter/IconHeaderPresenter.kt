/*
 * Builds Leanback row headers from an inflated layout that shows only the row's header name.
 * onCreateViewHolder inflates the view at full opacity, and onBindViewHolder fills in the title
 * and installs a focus listener that colours it: primary when focused, mid grey otherwise.
 * Select-level changes are ignored, so headers never dim.
 */
package com.misazo.activity.tv.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import com.misazo.activity.R

class IconHeaderPresenter : RowHeaderPresenter() {

    private var mUnselectedAlpha = 0f

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        // Unselected alpha is fixed at 1, so every header stays fully opaque.
        mUnselectedAlpha = 1f
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.cell_tv_header_item, null)
        view.alpha = mUnselectedAlpha
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        // The item must be a Row; a Row whose header item is null leaves the title empty.
        val headerItem = (item as Row).headerItem
        val rootView = viewHolder.view
        rootView.isFocusable = true
        val iconView = rootView.findViewById<ImageView>(R.id.cell_tv_header_item_image_view)
        val titleView = rootView.findViewById<TextView>(R.id.cell_tv_header_item_text_view)

        // The icon is hidden on every bind, so the header shows text only.
        iconView.visibility = View.GONE
        titleView.text = headerItem?.name

        rootView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                titleView.setTextColor(rootView.context.resources.getColor(R.color.primaryColor))
            } else {
                titleView.setTextColor(rootView.context.resources.getColor(R.color.new_design_text_mid_gray))
            }
        }
    }

    override fun onSelectLevelChanged(holder: ViewHolder) {
        // Select level changes leave the header view unchanged.
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {}
}
