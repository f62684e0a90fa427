/*
 * Card view for a live channel poster. It inflates the poster layout, keeps the channel it
 * displays, and hands that channel to an optional delegate whenever its selected state is set.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.api.model.LiveHomeChannel
import timber.log.Timber

class ChannelImageCardView(context: Context) : FrameLayout(context) {

    lateinit var mainImageView: ImageView
    lateinit var numberTextView: TextView
    lateinit var crownImageView: ImageView
    /**
     * Set by whoever fills the card. If unset, the delegate receives null.
     */
    var liveHomeChannel: LiveHomeChannel? = null
    var delegate: ChannelImageCardViewDelegate? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.cell_tv_poster, this, true)
        mainImageView = findViewById(R.id.cell_tv_poster_image_view);
        numberTextView = findViewById(R.id.cell_tv_poster_number_text_view);
        crownImageView = findViewById(R.id.cell_tv_live_tv_crown_image_view);
        // Starts blank so the number appears only once a caller sets it.
        numberTextView.text = ""
    }

    /**
     * Fires for selection and deselection alike, passing the current channel each time.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        Timber.d("Channel image card view set selected : $selected")
        delegate?.onChannelImageCardViewSelected(liveHomeChannel)
    }
}
