/*
 * Shows a director or actor name as a text-only card, inflated from its own layout. Unlike the
 * image cards, selecting this card never starts a background update; it only adds the select
 * border. Deselecting cancels any timer on the attached manager and clears the border.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.api.model.ActorsElement
import com.misazo.activity.api.model.DirectorsElement
import timber.log.Timber

class PeopleItemCardView(context: Context) : FrameLayout(context) {
    val TAG = "PeopleCardView"
    /**
     * Either element may be held, but nothing in this class reads them.
     */
    var directorsElement: DirectorsElement? = null
    var actorsElement: ActorsElement? = null

    lateinit var peopleTextView: TextView

    var glideBackgroundManager: GlideBackgroundManager? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.cell_tv_poster_people, this, true)

        peopleTextView = findViewById(R.id.cell_tv_people_text_view)
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        Timber.d("I got selected  : $isSelected")
        if (isSelected) {
            background = context.getDrawable(R.drawable.select_border)
        } else {
            // The manager is only ever told to cancel here, never to start an update.
            this.glideBackgroundManager?.cancelTimer()
            background = null
        }
    }
}
