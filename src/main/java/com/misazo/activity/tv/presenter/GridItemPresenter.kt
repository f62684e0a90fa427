/*
 * Renders plain strings as fixed-size, centred white text cells for a Leanback grid, highlighting
 * whichever cell has focus with the primary colour.
 */
package com.misazo.activity.tv.presenter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.misazo.activity.R

class GridItemPresenter(
    var context: Context,
    var width: Int = 100,
    var height: Int = 100,
) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val textView = TextView(parent.context)
        // Width and height are read when each view is created, so changing them later only affects
        // views created afterwards.
        textView.layoutParams = ViewGroup.LayoutParams(width, height)
        textView.isFocusable = true
        textView.isFocusableInTouchMode = true
        // The background follows focus: the primary colour while focused, the clear colour
        // otherwise.
        textView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                textView.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryColor))
            } else {
                textView.setBackgroundColor(ContextCompat.getColor(context, R.color.clear))
            }
        }
        textView.setTextColor(Color.WHITE)
        textView.gravity = Gravity.CENTER

        return ViewHolder(textView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val textView = viewHolder.view as TextView
        // Items must be Strings; any other type, including null, makes this cast throw.
        textView.text = item as String
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
