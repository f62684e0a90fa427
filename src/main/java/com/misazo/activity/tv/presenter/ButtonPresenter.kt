/*
 * Creates focusable Buttons for a Leanback row and binds each String item as the button's label.
 * Size comes from the width and height constructor values, which default to 100 each. Background
 * and text colour come from the context passed in, not from the parent's.
 */
package com.misazo.activity.tv.presenter

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import androidx.leanback.widget.Presenter
import com.misazo.activity.R

class ButtonPresenter(
    var context: Context,
    var width: Int = 100,
    var height: Int = 100
) :
    Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val button = Button(parent.context)
        button.layoutParams =
            ViewGroup.LayoutParams(width, height)
        button.isFocusable = true
        button.isFocusableInTouchMode = true
        button.isClickable = true

        button.background = context.getDrawable(R.drawable.border_on_select)
        button.setTextColor(context.resources.getColor(R.color.white))
        return Presenter.ViewHolder(button)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Bind your data to the view here (e.g., set text)
        (viewHolder.view as Button).text = (item as String)
        viewHolder.view as Button

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }
}
