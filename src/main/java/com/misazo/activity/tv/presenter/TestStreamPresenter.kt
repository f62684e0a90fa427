/*
 * Shows TestStreamElement items as inflated genre cells that display the stream name. Each
 * TestStreamViewHolder fixes its layout size and margins and finds its text view once, in init.
 * bindStream then sets the name and a click listener that forwards the element to the delegate.
 * The presenter itself only casts the holder and item and passes the delegate along, so an item of
 * another type throws ClassCastException.
 */
package com.misazo.activity.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.Presenter
import com.misazo.activity.R
import com.misazo.activity.api.model.TestStreamElement

class TestStreamPresenter(var delegate: TestStreamPresenterDelegate) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)


        // Inflating with a null root drops the XML root's layout attributes, so the holder's init
        // sets them in code.
        val v = inflater.inflate(R.layout.cell_tv_genre_item, null, false)

        v.isFocusable = true
        v.isClickable = true
        // The cell can take focus from a D-pad but not by touch.
        v.isFocusableInTouchMode = false
        return TestStreamViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val testStreamViewHolder = viewHolder as TestStreamViewHolder
        val testStreamElement = item as TestStreamElement
        testStreamViewHolder.bindStream(testStreamElement, delegate)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
    class TestStreamViewHolder(view: View) :
        ViewHolder(view) {
        private val mStreamNameTextView: TextView
        fun bindStream(
            testStreamElement: TestStreamElement,
            delegate: TestStreamPresenterDelegate
        ) {
            mStreamNameTextView.text = testStreamElement.name
            view.setOnClickListener { v: View? -> delegate.onTestStreamSelected(testStreamElement) }
        }

        init {
            // The cell is 320 by 200 pixels, with a 72 px top margin and a 36 px right margin.
            val layoutParams = LinearLayout.LayoutParams(320, 200)
            layoutParams.setMargins(0, 72, 36, 0)
            view.layoutParams = layoutParams
            mStreamNameTextView = view.findViewById(R.id.cell_tv_genre_item_text_view)
        }
    }
}
