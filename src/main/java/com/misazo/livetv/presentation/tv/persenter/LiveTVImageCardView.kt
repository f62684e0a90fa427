/*
 * A poster cell that inflates its layout into itself, holds the poster image, the crown badge and
 * the bound channel, and shows a border while it is selected.
 */
package com.misazo.livetv.presentation.tv.persenter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.misazo.livetv.R
import com.misazo.livetv.domain.model.LiveTVHomeUiModel

import timber.log.Timber

class LiveTVImageCardView(
    context: Context
) : FrameLayout(context) {
    lateinit var mainImageView: ImageView
    lateinit var crownImageView: ImageView
    /**
     * Written by the presenter on each bind. Null until the first bind.
     */
    var liveHomeChannel: LiveTVHomeUiModel? = null

    init {
        // Passing this view as the parent with attach set to true makes this FrameLayout the root,
        // so the findViewById calls just below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.cell_live_tv_poster, this, true)
        mainImageView = findViewById(R.id.cell_tv_poster_image_view)
        crownImageView = findViewById(R.id.cell_tv_live_tv_crown_image_view)
    }

    /**
     * Selecting the card shows select_border, and deselecting clears the background completely.
     * This replaces any focus_border the presenter set.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        Timber.d("Channel image card view set selected : $selected")

        if (selected) {
            // Show the selection border
            background = ContextCompat.getDrawable(context,R.drawable.select_border)
        } else {
            // Reset to normal background
            background = null
        }
    }
}
