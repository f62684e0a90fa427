/*
 * Shows a short clip as a poster card with a title, inflated from its own layout. Selecting the
 * card hands its clip data to the attached short-clips background manager for a delayed background
 * update and shows the select border. Deselecting cancels the manager's pending timer and removes
 * the border.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.api.model.ShortClipData
import timber.log.Timber

class ShortClipsImageCardView(context: Context) : FrameLayout(context) {
    val TAG = "ShortClipsImageCardView"

    /**
     * Must be set before the card is selected while a manager is attached, because setSelected
     * dereferences it with !!.
     */
    var shortClipsData: ShortClipData? = null

    lateinit var mainImageView: ImageView
    lateinit var titleTextView: TextView

    var glideBackgroundManager: GlideBackgroundShortClipsManager? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.cell_tv_poster_shortclips, this, true)

        mainImageView = findViewById(R.id.cell_tv_poster_image_view)
        titleTextView = findViewById<TextView>(R.id.cell_tv_poster_title_text_view)
    }

    override fun setSelected(isSelected: Boolean) {
        // The base call runs first, so the view's own selected state is updated before the border
        // and background work.
        super.setSelected(isSelected)
        Timber.d("I got selected shortClip  : $isSelected")
        if (isSelected) {
            if (this.glideBackgroundManager != null) {
                Timber.d("Calling on selected callback shortClip")
                this.glideBackgroundManager?.updateBackgroundWithDelay(this.shortClipsData!!)
            }
            background = context.getDrawable(R.drawable.select_border)
        } else {
            this.glideBackgroundManager?.cancelTimer()
            background = null
        }
    }

}
